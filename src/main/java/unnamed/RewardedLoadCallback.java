/*
 * Adapts the SDK's rewarded load callback to the shared FullScreenAdCallbacks. A rewarded load
 * therefore ends in the same adLoaded or adFailedToLoad handling the holder uses for its other
 * ads.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Load callback of a rewarded holder: keeps the ad or reports the error. */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final FullScreenAdCallbacks callbacks;

    public RewardedLoadCallback(FullScreenAdCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        callbacks.adLoaded(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        callbacks.adFailedToLoad(loadAdError);
    }
}
