// Stand-in for Unity Ads' UnityAds (not served): only the show-completion states the app's copied
// SDK code names.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() {
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }
}
