/*
 * Shows AdMob rewarded ads except to premium or offline users. showRewardedAd decides whether an
 * ad is needed and hands off to loadAndShowRewardedAd. That method shows the cached rewardedAd or
 * starts a load whose listener takes over. preloadRewardedAd starts a load only when nothing is
 * cached. Premium status comes from an AppContainer that premiumStatus creates lazily.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.zalnovex.aichat.chatbot.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdsUtils {
    public static int requestCount = 1;
    public RewardedAd rewardedAd;
    /**
     * Created on first use and then reused by every premium check on this instance.
     */
    public final Lazy premiumStatus = LazyFactory.i(new Initializer(14));
    public final String tag;

    public RewardAdsUtils() {
        this.tag = "RewardAdsUtils";
    }

    /**
     * Premium users are credited at once and offline users get no callback at all. With z false
     * the reward is granted without an ad; with z true the ad path always runs, since the two
     * compared strings are equal.
     */
    public final void showRewardedAd(FragmentActivity activity, boolean z, RewardedAdListener listener) {
        if (((AppContainer) this.premiumStatus.getValue()).getPrefsManager().isPremium()) {
            listener.onRewardedVideoCompleted();
            return;
        }
        if (AndroidUtils.isNetworkAvailable(activity)) {
            if (z) {
                if (Intrinsics.areEqual("admob", "admob")) {
                    loadAndShowRewardedAd(activity, listener);
                    return;
                }
                return;
            }
            listener.onRewardedVideoCompleted();
        }
    }

    public final void loadAndShowRewardedAd(Activity activity, RewardedAdListener listener) {
        // Repeats the network and premium checks for direct callers; when either fails, the
        // listener receives no callback.
        if (!AndroidUtils.isNetworkAvailable(activity) || ((AppContainer) this.premiumStatus.getValue()).getPrefsManager().isPremium()) {
            return;
        }
        String string = activity.getString(R.string.rewardsAdsId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        String content = "mRewardAd mRewardAd : " + this.rewardedAd;
        Intrinsics.checkNotNullParameter(content, "content");
        RewardedAd currentAd = this.rewardedAd;
        // With no cached ad, reports loading and starts a load. RewardedAdLoadAndShowListener handles the result.
        if (currentAd == null) {
            Log.d("admobtag", "onLoadAndShowAdmobRewardAd 1");
            listener.onLoading();
            RewardedAd.load(activity, string, adRequest, new RewardedAdLoadAndShowListener(listener, this, activity, activity));
            return;
        }
        // With a cached ad, the shared AdDisplayState flag is turned off before showing, the
        // full-screen callback is attached, and reward events go to RewardEarnedLogger.
        AdDisplayState.enabled = false;
        currentAd.setFullScreenContentCallback(new RewardedAdCallback(this, listener, activity, 1));
        RewardedAd rewardedAd2 = this.rewardedAd;
        if (rewardedAd2 != null) {
            rewardedAd2.show(activity, new RewardEarnedLogger(this, 0));
        }
    }

    public final void preloadRewardedAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (AndroidUtils.isNetworkAvailable(activity) && !((AppContainer) this.premiumStatus.getValue()).getPrefsManager().isPremium()) {
            String string = activity.getString(R.string.rewardsAdsId);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AdRequest adRequest = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
            // Loads only while no ad is cached; the load result goes to RewardedAdLoadListener.
            if (this.rewardedAd == null) {
                RewardedAd.load(activity, string, adRequest, new RewardedAdLoadListener(this, activity));
            }
        }
    }
}
