package unnamed;

/** What an app hears from an ad unit (ad SDK stand-in). */
public interface AdEventListener {
    void onAdLoaded(BaseAdUnit baseAd) throws InstantiationException;

    void onAdStart(BaseAdUnit baseAd);

    void onAdImpression(BaseAdUnit baseAd);

    void onAdEnd(BaseAdUnit baseAd);

    void onAdClicked(BaseAdUnit baseAd);

    void onAdLeftApplication(BaseAdUnit baseAd);

    void onAdFailedToLoad(BaseAdUnit baseAd, AdErrorInfo adError);

    void onAdFailedToPlay(BaseAdUnit baseAd, AdErrorInfo adError);
}
