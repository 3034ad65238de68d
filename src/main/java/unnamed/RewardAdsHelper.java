package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zalnovex.aichat.chatbot.R;

/** Shows a rewarded ad before a screen's action; premium users get the reward with no ad. */
public final class RewardAdsHelper {
    public final PrefsManager prefsManager;

    public RewardAdsHelper(PrefsManager prefsManager) {
        this.prefsManager = prefsManager;
    }

    /** With showAd false, or for premium users, the reward is granted without an ad. */
    public final void showRewardedAd(final FragmentActivity activity, boolean showAd, final RewardedAdListener listener) {
        if (!showAd || this.prefsManager.isPremium()) {
            listener.onRewardedVideoCompleted();
            return;
        }
        listener.onLoading();
        RewardedAd.load(activity, activity.getString(R.string.rewardsAdsId), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        listener.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        listener.onRequestFailed();
                    }
                });
                rewardedAd.show(activity, rewardItem -> listener.onRewardedVideoCompleted());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                listener.onRequestFailed();
            }
        });
    }
}
