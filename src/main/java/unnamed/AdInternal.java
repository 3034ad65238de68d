package unnamed;

import android.content.Context;

/**
 * Stands in for an ad SDK's ad engine. No ad service can be reached, so a load ends in a no-fill
 * error and a play in a not-loaded error, each told to the caller on the main thread.
 */
public final class AdInternal {
    public static final int NO_FILL = 10034;
    public static final int AD_NOT_LOADED = 210;
    public volatile AdState adState = AdState.NEW;
    public Advertisement advertisement;

    public void setAdState(AdState state) {
        adState = state;
    }

    public void loadAd(String placementId, String adMarkup, AdCallback callback) {
        setAdState(AdState.LOADING);
        AdErrorInfo error = new AdErrorInfo(NO_FILL, "No ad is available for " + placementId, placementId, null, null);
        setAdState(AdState.ERROR);
        MainThreadExecutor.runOnUiThread(() -> AdCallbackBridge.notifyFailed(callback, error));
    }

    public void play(Context context, AdPlayListener listener) {
        if (adState != AdState.READY || advertisement == null) {
            listener.onFailure(new AdErrorInfo(AD_NOT_LOADED, "The ad is not loaded", null, null, null));
            return;
        }
        listener.onAdStart(advertisement.placementId);
    }
}
