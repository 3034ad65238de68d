package unnamed;

/** Life stages of a full-screen ad (ad SDK stand-in). */
public enum AdState {
    NEW, LOADING, READY, PLAYING, FINISHED, ERROR
}
