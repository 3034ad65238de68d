/*
 * Forwards banner ad events from a BaseAdUnit to whatever listener the owning BannerAdView holds
 * at that moment. Each callback first rejects null arguments, then reads owner.getAdListener() at
 * call time, so a listener set or cleared after construction takes effect on the next event. When
 * no listener is set, the event is dropped. The load event is the one exception: it goes to the
 * owner's onBannerAdLoaded rather than straight to the listener.
 */
package unnamed;

public final class AdListenerForwarder implements AdEventListener {
    /**
     * The view whose listener receives every forwarded event. It is fixed at construction and
     * never reassigned.
     */
    final BannerAdView owner;

    public AdListenerForwarder(BannerAdView bannerAdView) {
        this.owner = bannerAdView;
    }

    @Override
    public void onAdFailedToLoad(BaseAdUnit baseAd, AdErrorInfo adError) {
        NullChecks.checkNotNullParameter(baseAd, "baseAd");
        NullChecks.checkNotNullParameter(adError, "adError");
        // The listener is fetched on each call rather than cached, so swapping the view's listener
        // needs no new forwarder.
        AdEventListener adListener = owner.getAdListener();
        if (adListener != null) {
            adListener.onAdFailedToLoad(baseAd, adError);
        }
    }

    @Override
    public void onAdImpression(BaseAdUnit baseAd) {
        NullChecks.checkNotNullParameter(baseAd, "baseAd");
        AdEventListener adListener = owner.getAdListener();
        if (adListener != null) {
            adListener.onAdImpression(baseAd);
        }
    }

    @Override
    public void onAdFailedToPlay(BaseAdUnit baseAd, AdErrorInfo adError) {
        NullChecks.checkNotNullParameter(baseAd, "baseAd");
        NullChecks.checkNotNullParameter(adError, "adError");
        AdEventListener adListener = owner.getAdListener();
        if (adListener != null) {
            adListener.onAdFailedToPlay(baseAd, adError);
        }
    }

    @Override
    public void onAdClicked(BaseAdUnit baseAd) {
        NullChecks.checkNotNullParameter(baseAd, "baseAd");
        AdEventListener adListener = owner.getAdListener();
        if (adListener != null) {
            adListener.onAdClicked(baseAd);
        }
    }

    @Override
    public void onAdEnd(BaseAdUnit baseAd) {
        NullChecks.checkNotNullParameter(baseAd, "baseAd");
        AdEventListener adListener = owner.getAdListener();
        if (adListener != null) {
            adListener.onAdEnd(baseAd);
        }
    }

    @Override
    public void onAdLeftApplication(BaseAdUnit baseAd) {
        NullChecks.checkNotNullParameter(baseAd, "baseAd");
        AdEventListener adListener = owner.getAdListener();
        if (adListener != null) {
            adListener.onAdLeftApplication(baseAd);
        }
    }

    /**
     * A load goes to the owner, not to the listener, and may throw InstantiationException from
     * that call. Whether the listener then hears about the load is decided inside
     * onBannerAdLoaded.
     */
    @Override
    public void onAdLoaded(BaseAdUnit baseAd) throws InstantiationException {
        NullChecks.checkNotNullParameter(baseAd, "baseAd");
        owner.onBannerAdLoaded(baseAd);
    }

    @Override
    public void onAdStart(BaseAdUnit baseAd) {
        NullChecks.checkNotNullParameter(baseAd, "baseAd");
        AdEventListener adListener = owner.getAdListener();
        if (adListener != null) {
            adListener.onAdStart(baseAd);
        }
    }
}
