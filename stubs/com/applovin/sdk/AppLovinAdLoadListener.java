// Stand-in for AppLovin's AppLovinAdLoadListener (not served): hears a loaded ad or the error code of a failed load.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
