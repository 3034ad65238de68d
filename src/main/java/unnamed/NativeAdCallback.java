/*
 * Logs each native ad outcome under the helper's tag and passes successes and failures on to the
 * placement's callback. Impressions are only logged.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;

/**
 * Wraps a placement's ad callback for a native request: logs each outcome under the helper's tag and
 * hands it on.
 */
public final class NativeAdCallback implements AdLoadCallback {
    public final NativeAdsHelper helper;
    public final Activity activity;
    public final AdLoadCallback callback;

    public NativeAdCallback(NativeAdsHelper helper, Activity activity, AdLoadCallback callback) {
        this.helper = helper;
        this.activity = activity;
        this.callback = callback;
    }

    public final void onAdFailed(String message) {
        Log.d(helper.tag, "native onAdFailed: " + message);
        // A null message becomes the text "null". Code 0 and domain NativeAds replace those of the
        // original error.
        callback.onFailure(new AdError(0, String.valueOf(message), "NativeAds"));
    }

    public final void onAdImpression() {
        Log.d(helper.tag, "native onAdImpression");
    }

    @Override
    public void onSuccess() {
        Log.d(helper.tag, "native onAdLoaded");
        callback.onSuccess();
    }

    @Override
    public void onFailure(AdError error) {
        // Failures go through onAdFailed, so only the error's message reaches the callback.
        onAdFailed(error.getMessage());
    }
}
