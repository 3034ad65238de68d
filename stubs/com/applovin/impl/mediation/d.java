// Stand-in for AppLovin MAX internals (obfuscated name d, not served); b is a mediated ad by its unit id.
package com.applovin.impl.mediation;

public final class d {
    private d() {
    }

    public static final class b {
        public final String adUnitId;

        public b(String adUnitId) {
            this.adUnitId = adUnitId;
        }
    }
}
