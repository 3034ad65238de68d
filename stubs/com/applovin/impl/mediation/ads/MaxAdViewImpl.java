// Stand-in for AppLovin MAX's MaxAdViewImpl (not served): keeps the ad it last loaded and tells the listener.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.mediation.d;

public final class MaxAdViewImpl {
    public d.b loadedAd;

    /** The deferred end of a load: the ad is kept and handed to the listener. */
    public static void c(MaxAdViewImpl view, a.a_2 listener, d.b ad) {
        view.loadedAd = ad;
        listener.onAdLoaded(ad);
    }
}
