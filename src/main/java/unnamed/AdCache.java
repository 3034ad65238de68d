package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/** The native ad the list loader holds, and whether a load is under way. */
public final class AdCache {
    public static NativeAd nativeAd;
    public static boolean loading;

    private AdCache() {
    }
}
