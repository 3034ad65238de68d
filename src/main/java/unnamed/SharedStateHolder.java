package unnamed;

/** Holds the one SharedState of the process. */
public final class SharedStateHolder {
    public static final SharedState state = new SharedState();

    private SharedStateHolder() {
    }
}
