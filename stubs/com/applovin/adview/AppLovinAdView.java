// Stand-in for AppLovin's AppLovinAdView: an empty frame of the ad size (no AppLovin service to fill it).
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends FrameLayout {
    private final AppLovinSdk sdk;
    private final AppLovinAdSize size;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
        this.sdk = sdk;
        this.size = size;
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams(size.getWidth() < 0 ? LayoutParams.MATCH_PARENT : Math.round(size.getWidth() * density),
                size.getHeight() < 0 ? LayoutParams.MATCH_PARENT : Math.round(size.getHeight() * density)));
    }

    public AppLovinAdSize getSize() {
        return size;
    }
}
