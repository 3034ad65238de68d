package unnamed;

/** How far the reading of a selected area has come: nothing read yet, or text read. */
public enum DetailState {
    NONE,
    RECOGNIZED
}
