/*
 * Each call builds a fresh AdView for the given unit; no state is kept between calls beyond the
 * tag. The outcome is decided in order: removed ads first, then no network, then the load's own
 * result. Each case sets the frame's visibility, and every case except removed ads tells the
 * callback once. Impressions and clicks are logged through AnalyticsLogger.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob banners of the frame placements. With ads removed the frame is collapsed; offline it is
 * hidden and the callback hears of the failure; otherwise the banner replaces the frame's shimmer
 * once it has loaded.
 */
public final class BannerAdLoader {
    public final String tag = "BannerAdLoader";

    public final void loadBanner(Activity activity, FrameLayout frameLayout, String unitId, boolean isAdsRemoved,
                                 boolean isOnline, BannerPosition position, AdLoadCallback callback) {
        if (isAdsRemoved) {
            // GONE frees the frame's space, and the callback is not called in this case.
            frameLayout.setVisibility(View.GONE);
            return;
        }
        if (!isOnline) {
            // Unlike GONE, INVISIBLE keeps the frame's space reserved.
            frameLayout.setVisibility(View.INVISIBLE);
            // The failure is built here with the SDK's network error code, so the callback handles
            // it like a real load failure.
            callback.onFailure(new AdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "no network", "BannerAdLoader"));
            return;
        }
        Log.d(tag, "loadBanner: " + unitId + " position=" + position);
        AdView adView = new AdView(activity);
        adView.setAdUnitId(unitId);
        // The position argument is only logged; the size is always the standard banner.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The load can finish after the screen has closed. The view is then destroyed, and
                // the frame and callback are left untouched.
                if (activity.isDestroyed()) {
                    adView.destroy();
                    return;
                }
                // Clearing first removes the shimmer or an earlier banner, so only this banner
                // remains in the frame.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                frameLayout.setVisibility(View.VISIBLE);
                callback.onSuccess();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(tag, "banner onAdFailedToLoad: " + loadAdError.getMessage());
                frameLayout.removeAllViews();
                frameLayout.setVisibility(View.INVISIBLE);
                callback.onFailure(loadAdError);
            }

            @Override
            public void onAdImpression() {
                AnalyticsLogger.logEvent("adr_ad_impression");
            }

            @Override
            public void onAdClicked() {
                AnalyticsLogger.logEvent("adr_ad_click");
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
