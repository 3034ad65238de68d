// Stand-in for AppLovin MAX's MaxFullscreenAdImpl (not served): with no AppLovin service, showing only
// records the placement asked for; nothing is displayed.
package com.applovin.impl.mediation.ads;

import java.util.ArrayList;
import java.util.List;

public class MaxFullscreenAdImpl {
    public final String adUnitId;
    public final List<String> requestedPlacements = new ArrayList<>();

    public MaxFullscreenAdImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void showAd(String placement) {
        requestedPlacements.add(placement);
    }

    /** The deferred show of one placement. */
    public static void m(MaxFullscreenAdImpl ad, String placement) {
        ad.showAd(placement);
    }
}
