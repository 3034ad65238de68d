/*
 * Listens to one native ad request and keeps the shared AdCache in step with it. A failed load
 * clears the cached ad and loading flag and may retry, a successful load resets the retry counter,
 * and an impression consumes the cached ad and immediately starts loading a replacement. Each
 * event is logged and, for failures and impressions, forwarded to the supplied callback.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdListener extends AdListener {
    public final AdmobNativeLoader loader;
    public final NativeAdCallback callback;
    /**
     * Used for the reload after an impression, whereas context is used for retries after a
     * failure.
     */
    public final Context appContext;
    public final Context context;

    public NativeAdListener(AdmobNativeLoader loader, NativeAdCallback callback, Context appContext, Context context) {
        this.loader = loader;
        this.callback = callback;
        this.appContext = appContext;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AnalyticsLogger.logEvent("adr_ad_click");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdmobNativeLoader nativeLoader = loader;
        String tag = nativeLoader.tag;
        String message = loadAdError.getMessage();
        Log.d(tag, "admob native onAdFailedToLoad: " + message);
        message = loadAdError.getMessage();
        NativeAdCallback adCallback = callback;
        adCallback.onAdFailed(message);
        // The cache and loading flag are reset on every failure, whether or not a retry follows.
        AdCache.nativeAd = null;
        AdCache.loading = false;
        // Retry while fewer than three attempts were made
        if (nativeLoader.retryCount < 3) {
            nativeLoader.load(context, adCallback);
        }
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdImpression() {
        NativeAd nativeAd = AdCache.nativeAd;
        // The paid-event listener must be attached here, before the cache is cleared below,
        // because afterwards this ad is no longer reachable through AdCache.
        if (nativeAd != null) {
            SharedState sharedState = SharedStateHolder.state;
            nativeAd.setOnPaidEventListener(new PaidEventRelay(nativeAd, 1));
        }

        AnalyticsLogger.logEvent("adr_ad_impression");
        String tag = loader.tag;
        Log.d(tag, "admob native onAdImpression");
        AdmobNativeLoader nativeLoader = loader;
        NativeAdCallback adCallback = callback;
        adCallback.onAdImpression();
        super.onAdImpression();
        // The shown ad is dropped and a fresh load starts, so the cache is refilled for the next
        // display.
        AdCache.nativeAd = null;
        nativeLoader.load(appContext, adCallback);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        String tag = loader.tag;
        Log.d(tag, "admob native onAdLoaded");
        AdmobNativeLoader nativeLoader = loader;
        // Resetting the counter gives later failures the full set of retries again.
        nativeLoader.retryCount = 0;
        AdCache.loading = false;
    }

}
