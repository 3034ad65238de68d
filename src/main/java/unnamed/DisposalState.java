package unnamed;

/** The shared marker of a subscription that has ended. */
public enum DisposalState implements Disposal {
    DISPOSED;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
