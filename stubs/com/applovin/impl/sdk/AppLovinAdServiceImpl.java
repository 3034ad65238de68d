// Stand-in for AppLovin's internal AppLovinAdServiceImpl (not served): the deferred deliveries of a load's
// result to its listener (no AppLovin service is reached, so nothing else loads).
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public final class AppLovinAdServiceImpl {
    /** Hands a failed load's error code to the listener. */
    public static void b(AppLovinAdServiceImpl service, AppLovinError error, AppLovinAdLoadListener listener) {
        listener.failedToReceiveAd(error.getCode());
    }

    /** Hands a loaded ad to the listener. */
    public static void d(AppLovinAdServiceImpl service, AppLovinAd ad, AppLovinAdLoadListener listener) {
        listener.adReceived(ad);
    }
}
