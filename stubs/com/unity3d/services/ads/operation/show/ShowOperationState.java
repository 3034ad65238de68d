// Stand-in for Unity Ads' ShowOperationState (not served): one show of a placement and the
// listener told when it starts and completes.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public interface Listener {
        void onUnityAdsShowStart(String placementId);

        void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
    }

    public final String placementId;
    public final Listener listener;

    public ShowOperationState(String placementId, Listener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** The deferred show-start report. */
    public static void b(ShowOperationState state, String placementId) {
        if (state.listener != null) {
            state.listener.onUnityAdsShowStart(placementId);
        }
    }

    /** The deferred show-complete report. */
    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
        if (state.listener != null) {
            state.listener.onUnityAdsShowComplete(state.placementId, completionState);
        }
    }
}
