package unnamed;

public final class NoOpHolder {
    private NoOpHolder() {}

    /**
     * Takes a marker argument and only delegates to the private constructor.
     */
    public NoOpHolder(ConstructorMarker marker) {
        this();
    }
}
