// Stand-in for AppLovin MAX's MediationServiceImpl (not served): its ad-event relay d keeps the ads
// it was told were displayed.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;
import java.util.List;

public class MediationServiceImpl {
    public static class d {
        public final List<MaxAd> displayedAds = new ArrayList<>();

        public void onAdDisplayed(MaxAd ad) {
            displayedAds.add(ad);
        }

        /** The deferred display report of one ad. */
        public static void a(d relay, MaxAd ad) {
            relay.onAdDisplayed(ad);
        }
    }
}
