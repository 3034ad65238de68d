// Stand-in for AppLovin MAX internals (obfuscated name a, not served); a_2 hears the ad a view has loaded.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.mediation.d;

public final class a {
    private a() {
    }

    public interface a_2 {
        void onAdLoaded(d.b ad);
    }
}
