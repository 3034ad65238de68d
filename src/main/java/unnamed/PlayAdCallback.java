/*
 * Forwards each AdPlayListener event to the play listener held by the wrapped ad. The listener is
 * read from ad.playListener at every event, so a listener set or replaced after construction still
 * receives later events. While it is null, events are dropped.
 */
package unnamed;

/** Passes the play events of an ad on to the play listener the ad holds (ad SDK stand-in). */
public final class PlayAdCallback implements AdPlayListener {
    /**
     * Only the ad's playListener field is read. The ad itself is never called.
     */
    public final BaseAdUnit ad;

    public PlayAdCallback(BaseAdUnit ad) {
        this.ad = ad;
    }

    @Override
    public void onFailure(AdErrorInfo adError) {
        if (ad.playListener != null) {
            ad.playListener.onFailure(adError);
        }
    }

    @Override
    public void onAdStart(String id) {
        if (ad.playListener != null) {
            ad.playListener.onAdStart(id);
        }
    }

    @Override
    public void onAdEnd(String id) {
        if (ad.playListener != null) {
            ad.playListener.onAdEnd(id);
        }
    }

    @Override
    public void onAdImpression(String id) {
        if (ad.playListener != null) {
            ad.playListener.onAdImpression(id);
        }
    }

    @Override
    public void onAdRewarded(String id) {
        if (ad.playListener != null) {
            ad.playListener.onAdRewarded(id);
        }
    }

    @Override
    public void onAdClick(String id) {
        if (ad.playListener != null) {
            ad.playListener.onAdClick(id);
        }
    }

    @Override
    public void onAdLeftApplication(String id) {
        if (ad.playListener != null) {
            ad.playListener.onAdLeftApplication(id);
        }
    }
}
