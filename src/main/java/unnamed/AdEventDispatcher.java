package unnamed;

/**
 * Stands in for an ad network's event dispatch: hands each ad event of a session to the session's
 * listener.
 */
public final class AdEventDispatcher {
    private AdEventDispatcher() {
    }

    public static void dispatchAdImpression(AdSession session) {
        if (session.listener != null) {
            session.listener.onAdImpression();
        }
    }

    public static void dispatchAdEnd(AdSession session) {
        if (session.listener != null) {
            session.listener.onAdEnd();
        }
    }

    public static void dispatchAdStart(AdSession session) {
        if (session.listener != null) {
            session.listener.onAdStart();
        }
    }

    public static void dispatchAdLeftApplication(AdSession session) {
        if (session.listener != null) {
            session.listener.onAdLeftApplication();
        }
    }

    public static void dispatchAdClick(AdSession session) {
        if (session.listener != null) {
            session.listener.onAdClick();
        }
    }
}
