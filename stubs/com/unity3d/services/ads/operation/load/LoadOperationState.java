// Stand-in for Unity Ads' LoadOperationState (not served): a load of one placement and the error it ended with.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public final class LoadOperationState {
    public final String placementId;
    public UnityAds.UnityAdsLoadError error;
    public String errorMessage;

    public LoadOperationState(String placementId) {
        this.placementId = placementId;
    }

    /** The deferred failure of the load: the error and its message are kept on the state. */
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
        state.error = error;
        state.errorMessage = message;
    }
}
