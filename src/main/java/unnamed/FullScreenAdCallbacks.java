package unnamed;

/** The GMA callbacks a full-screen ad holder loads with; they keep the loaded ad on the holder. */
public abstract class FullScreenAdCallbacks {
    public final FullScreenAdLoader holder;

    protected FullScreenAdCallbacks(FullScreenAdLoader holder) {
        this.holder = holder;
    }

    void adLoaded(Object loadedAd) {
        holder.ad = loadedAd;
        holder.adLoadListener.onAdLoaded();
    }

    void adFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        holder.errorHandler.handleError(new AdLoadError(AdLoadError.LOAD_FAILED, error.getMessage()));
    }
}
