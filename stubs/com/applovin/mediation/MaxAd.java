// Stand-in for AppLovin MAX's MaxAd (not served): an ad with its unit id and network.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();
}
