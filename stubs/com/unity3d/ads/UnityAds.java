// Stand-in for Unity Ads' UnityAds (not served): only the show-completion states the app's copied
// SDK code names.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() {
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }

    // Load and initialization errors of the copied SDK code (hubs).
    public enum UnityAdsLoadError {
        INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED
    }
}
