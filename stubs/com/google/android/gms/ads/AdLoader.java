// Stand-in for Google Mobile Ads' AdLoader: a native request loads a local placeholder ad and calls the loaded listeners.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads nothing over the network: after the ad-unit check it posts a placeholder native ad named
 * after the app, with "Open" as its call to action, to the listeners, whereas the SDK requests
 * real ads.
 */
public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private boolean loading;

    AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest adRequest) {
        long start = SystemClock.elapsedRealtime();
        LoadAdError error = MobileAds.checkUnitId(adUnitId);
        if (error == null && nativeListener == null) {
            error = new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "No ad format was requested.", "com.google.android.gms.ads", null, null);
        }
        LoadAdError failure = error;
        loading = true;
        MobileAds.post(() -> {
            loading = false;
            if (failure != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(failure);
                }
                return;
            }
            String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            NativeAd ad = new NativeAd(appName, null, "Open", null, null, ResponseInfo.placeholder(SystemClock.elapsedRealtime() - start), adListener);
            nativeListener.onNativeAdLoaded(ad);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * These options are kept but never reach the loaded ad, unlike the SDK, which applies them
         * to the request.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
