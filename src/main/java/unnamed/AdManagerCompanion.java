package unnamed;

/** Statics of the ad SDK's activity manager: the one instance and its timings. */
public final class AdManagerCompanion {
    private static final long TIMEOUT = 3000L;
    private static final long CONFIG_CHANGE_DELAY = 700L;
    private AdManager instance;

    public final synchronized AdManager getInstance$vungle_ads_release() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public final long getTIMEOUT() {
        return TIMEOUT;
    }

    public final long getCONFIG_CHANGE_DELAY() {
        return CONFIG_CHANGE_DELAY;
    }
}
