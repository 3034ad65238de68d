/*
 * A load callback for a rewarded ad that is shown the moment it arrives. On success it stores the
 * ad in the owner, attaches a RewardedAdCallback built from the same listener and activity, and
 * shows it. On failure it clears the owner's ad and reports onRequestFailed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load-and-show of a rewarded ad (RewardAdsUtils.loadAndShowRewardedAd with no ad cached): the
 * loaded ad is kept by the owner and shown at once; a failed load tells the listener.
 */
public final class RewardedAdLoadAndShowListener extends RewardedAdLoadCallback {
    public final RewardedAdListener listener;
    public final RewardAdsUtils owner;
    public final Context context;
    public final Activity activity;

    public RewardedAdLoadAndShowListener(RewardedAdListener listener, RewardAdsUtils owner, Context context, Activity activity) {
        this.listener = listener;
        this.owner = owner;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        Checks.checkNotNullParameter(rewardedAd, "p0");
        Log.d("admobtag", "onLoadAndShowAdmobRewardAd onAdLoaded");
        owner.rewardedAd = rewardedAd;
        // Set to false before show is called, so the flag is already off while the full-screen ad
        // is up.
        AdDisplayState.enabled = false;
        // The screen learns of the reward and of dismissal through this callback.
        rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(owner, listener, activity, 0));
        // The earned-reward listener here only logs.
        rewardedAd.show(activity, new RewardEarnedLogger(owner, 0));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Checks.checkNotNullParameter(loadAdError, "p0");
        Log.d("admobtag", "onLoadAndShowAdmobRewardAd onAdFailedToLoad: " + loadAdError.getMessage());
        // Leaves the owner holding no ad after a failed load, so later checks of rewardedAd see
        // null.
        owner.rewardedAd = null;
        listener.onRequestFailed();
    }
}
