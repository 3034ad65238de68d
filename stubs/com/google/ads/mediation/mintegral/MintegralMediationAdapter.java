// Stand-in for the Mintegral mediation adapter of Google Mobile Ads (not served): only its log tag is used.
package com.google.ads.mediation.mintegral;

public final class MintegralMediationAdapter {
    public static final String TAG = MintegralMediationAdapter.class.getSimpleName();

    private MintegralMediationAdapter() {
    }
}
