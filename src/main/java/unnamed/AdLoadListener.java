package unnamed;

/** Told whether a full-screen ad loaded (Unity SCAR adapter stand-in). */
public interface AdLoadListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdLoadError error);
}
