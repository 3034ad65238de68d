package unnamed;

/** Where the errors of a full-screen ad go (Unity SCAR adapter stand-in). */
public interface AdErrorHandler {
    void handleError(AdLoadError error);
}
