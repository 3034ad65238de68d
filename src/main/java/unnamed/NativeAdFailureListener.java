package unnamed;

/** What a native-ad list row tells its owner: the ad could not be loaded. */
public interface NativeAdFailureListener {
    void onAdFailedToLoad(String adError);
}
