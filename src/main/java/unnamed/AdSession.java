package unnamed;

/**
 * Stands in for an ad network's ad session: the listener it reports ad events to. Events go to
 * the listener set on it; with none set they are dropped.
 */
public final class AdSession {
    /** Receives the events of one ad. */
    public interface Listener {
        void onAdImpression();

        void onAdEnd();

        void onAdStart();

        void onAdLeftApplication();

        void onAdClick();
    }

    public Listener listener;
}
