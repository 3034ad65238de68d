package unnamed;

/** Events of an ad while it plays, each with the placement id (ad SDK stand-in). */
public interface AdPlayListener {
    void onFailure(AdErrorInfo adError);

    void onAdStart(String id);

    void onAdEnd(String id);

    void onAdImpression(String id);

    void onAdRewarded(String id);

    void onAdClick(String id);

    void onAdLeftApplication(String id);
}
