/*
 * Gates a screen action behind a Google Mobile Ads rewarded ad and shows optional interstitials.
 * Both are skipped when the caller passes false or PrefsManager reports premium. Each call loads a
 * fresh ad and shows it as soon as it arrives; nothing is cached between calls. Results reach the
 * screen only through RewardedAdListener.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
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
        // On this path the reward is granted synchronously, before showRewardedAd returns. The
        // listener must therefore cope with being called from inside the call.
        if (!showAd || this.prefsManager.isPremium()) {
            listener.onRewardedVideoCompleted();
            return;
        }
        // Only reached on the ad path, so premium users never see a loading state.
        listener.onLoading();
        RewardedAd.load(activity, activity.getString(R.string.rewardsAdsId), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dismissal is reported separately from the reward. A user who leaves
                        // early gets onAdClosed without onRewardedVideoCompleted.
                        listener.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        listener.onRequestFailed();
                    }
                });
                // The reward lambda runs when the SDK says the reward was earned, which is
                // independent of dismissal.
                rewardedAd.show(activity, rewardItem -> listener.onRewardedVideoCompleted());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load and a failed show both end in onRequestFailed, so the listener
                // cannot tell them apart.
                listener.onRequestFailed();
            }
        });
    }

    /** Loads and shows an interstitial when the screen's remote flag is set; premium users see none. */
    public final void showInterstitial(boolean showAd, final Activity activity) {
        // The same gate as the rewarded path, but here a skip means no callback at all.
        if (!showAd || this.prefsManager.isPremium()) {
            return;
        }
        InterstitialAd.load(activity, activity.getString(R.string.interAdsId), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The load is asynchronous. If the activity began finishing meanwhile, the loaded
                // ad is dropped instead of shown.
                if (!activity.isFinishing()) {
                    interstitialAd.show(activity);
                }
            }

            // Load failures are ignored, since nothing waits for an interstitial.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
    }
}
