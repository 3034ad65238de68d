// Stand-in for Google Mobile Ads' AdView (banner): a load puts a local placeholder (the app's name on a plain
// strip of the banner's height) in the view and reports loaded and impression to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize = AdSize.BANNER;
    private AdListener adListener;
    private ResponseInfo responseInfo;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest adRequest) {
        long start = SystemClock.elapsedRealtime();
        LoadAdError error = MobileAds.checkUnitId(adUnitId);
        MobileAds.post(() -> {
            if (destroyed) {
                return;
            }
            AdListener listener = adListener;
            if (error != null) {
                if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
                return;
            }
            responseInfo = ResponseInfo.placeholder(SystemClock.elapsedRealtime() - start);
            TextView placeholder = new TextView(getContext());
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setText(getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()));
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(adSize.getHeight() * density)));
            if (listener != null) {
                listener.onAdLoaded();
                listener.onAdImpression();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
