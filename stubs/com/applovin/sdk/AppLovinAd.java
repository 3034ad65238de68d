// Stand-in for AppLovin's AppLovinAd (not served): an ad of a zone, by id.
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();
}
