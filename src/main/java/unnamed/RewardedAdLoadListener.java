/*
 * Receives rewarded ad load results for RewardAdsUtils. A loaded ad is stored on the manager and
 * the shared request counter is reset to 1, while a failure may trigger another preload.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final RewardAdsUtils manager;

    public final Activity activity;

    public RewardedAdLoadListener(RewardAdsUtils rewardAdsUtils, Activity activity) {
        this.manager = rewardAdsUtils;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        Checks.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        int i = RewardAdsUtils.requestCount;
        // Retries only while the counter is not a multiple of 3. Starting from 1, failures at 1
        // and 2 each preload again and bring the count to 3, and the next failure stops. A counter
        // of 0 never retries.
        if (i % 3 != 0) {
            int i2 = i + 1;
            RewardAdsUtils.requestCount = i2;
            this.manager.preloadRewardedAd(this.activity);
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd p0) {
        Checks.checkNotNullParameter(p0, "p0");
        super.onAdLoaded(p0);
        RewardAdsUtils.requestCount = 1;
        this.manager.rewardedAd = p0;
    }
}
