package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/** A native ad loaded ahead of time; the first frame that asks for a native ad shows it and clears it. */
public final class NativeAdCache {
    public static NativeAd preloadedNativeAd;

    private NativeAdCache() {
    }
}
