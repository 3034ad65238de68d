package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.zalnovex.aichat.chatbot.R;

/**
 * Loads one native ad into AdCache ahead of use; NativeAdListener retries a failed load (up to three
 * tries) and loads the next ad once the held one has been shown.
 */
public final class AdmobNativeLoader {
    public final String tag = "AdmobNativeLoader";
    public int retryCount;

    public final void load(Context context, NativeAdCallback callback) {
        if (AdCache.loading || AdCache.nativeAd != null || !AndroidUtils.isNetworkAvailable(context)
                || ((AppContainer) callback.helper.appContainer.getValue()).getPrefsManager().isPremium()) {
            return;
        }
        retryCount++;
        AdCache.loading = true;
        Log.d(tag, "load native, try " + retryCount);
        new AdLoader.Builder(context, context.getString(R.string.native_id))
                .forNativeAd(ad -> AdCache.nativeAd = ad)
                .withAdListener(new NativeAdListener(this, callback, context.getApplicationContext(), context))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
