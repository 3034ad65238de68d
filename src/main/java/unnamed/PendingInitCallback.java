package unnamed;

/** A mediation adapter waiting for the Audience Network SDK to finish initialising. */
public final class PendingInitCallback {
    public interface Listener {
        void onInitializationSucceeded();

        void onInitializationFailed(String message);
    }

    public final Listener listener;

    public PendingInitCallback(Listener listener) {
        this.listener = listener;
    }
}
