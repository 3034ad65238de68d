/*
 * Reacts to the full-screen events of a rewarded ad on behalf of RewardAdsUtils. It keeps the
 * global AdDisplayState.isShowing flag in step with what is on screen and clears the owner's
 * rewardedAd once the ad is dismissed. It also forwards completion and show failures to the
 * listener and logs analytics events. Variant 0 and every other variant run the same steps,
 * differing only in when super.onAdImpression() runs relative to the watch tracking.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdCallback extends FullScreenContentCallback {
    /**
     * Selects between the two switch branches; no value changes which steps run.
     */
    public final int variant;
    public final RewardAdsUtils owner;
    public final RewardedAdListener listener;
    public final Activity activity;

    public RewardedAdCallback(RewardAdsUtils individualRewardLogic, RewardedAdListener listenerAfterWatchedVideo, Activity activity, int variant) {
        super();
        this.listener = listenerAfterWatchedVideo;
        this.owner = individualRewardLogic;
        this.activity = activity;
        this.variant = variant;
    }

    /**
     * Dismissal clears isShowing and the cached ad, so the dismissed ad can no longer be reached
     * through owner.rewardedAd, then reports completion. The listener hears completion on every
     * dismissal, since no reward check happens here.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {

        switch (variant) {
            case 0:

                AdDisplayState.isShowing = false;
                owner.rewardedAd = null;
                this.listener.onRewardedVideoCompleted();
                AnalyticsLogger.logEvent("adr_ad_reward");
                break;
            default:
                AdDisplayState.isShowing = false;
                owner.rewardedAd = null;
                this.listener.onRewardedVideoCompleted();
                AnalyticsLogger.logEvent("adr_ad_reward");
        }
    }

    /**
     * A failed show clears isShowing, so later ads are not blocked by a flag left true, and the
     * listener gets onAdFailedToShow. adError must be non-null.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (variant) {
            case 0:

                NullChecks.checkNotNullParameter(adError, "p0");
                AdDisplayState.isShowing = false;
                super.onAdFailedToShowFullScreenContent(adError);
                adError.getMessage();
                this.listener.onAdFailedToShow();
                break;
            default:
                NullChecks.checkNotNullParameter(adError, "p0");
                AdDisplayState.isShowing = false;
                super.onAdFailedToShowFullScreenContent(adError);
                adError.getMessage();
                this.listener.onAdFailedToShow();
        }
    }

    /**
     * The impression is tracked against owner.rewardedAd as it stands now, before dismissal clears
     * that field. Tracking is skipped if the field is already null.
     */
    @Override
    public final void onAdImpression() {
        switch (variant) {
            case 0:
                super.onAdImpression();
                RewardedAd lastRewardedAd = owner.rewardedAd;
                if (lastRewardedAd != null) {
                    AnalyticsTrackerKt.trackRewardAdWatch(this.activity, lastRewardedAd);
                }
                AnalyticsLogger.logEvent("adr_ad_impression");
                break;
            default:
                lastRewardedAd = owner.rewardedAd;
                if (lastRewardedAd != null) {
                    AnalyticsTrackerKt.trackRewardAdWatch(this.activity, lastRewardedAd);
                }
                super.onAdImpression();

                AnalyticsLogger.logEvent("adr_ad_impression");
        }
    }

    /**
     * isShowing turns true here and stays true until a dismissal or a failed show resets it.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (variant) {
            case 0:

                AdDisplayState.isShowing = true;
                super.onAdShowedFullScreenContent();
                this.listener.getClass();
                break;
            default:
                AdDisplayState.isShowing = true;
                super.onAdShowedFullScreenContent();
                this.listener.getClass();

        }
    }

    @Override
    public final void onAdClicked() {
        switch (variant) {
            case 0:
                super.onAdClicked();
                AnalyticsLogger.logEvent("adr_ad_click");
                break;
            default:

                super.onAdClicked();
                AnalyticsLogger.logEvent("adr_ad_click");
        }
    }
}
