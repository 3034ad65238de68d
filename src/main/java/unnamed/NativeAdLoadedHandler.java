package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/** Case 0: keeps a freshly loaded native ad in the ad cache and tells the ad callbacks. */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final RewardedAdListener callbacks;
    public final int kind;

    public NativeAdLoadedHandler(RewardedAdListener callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdCache.nativeAd = nativeAd;
        AdCache.loading = false;
        callbacks.onAdLoaded();
    }
}
