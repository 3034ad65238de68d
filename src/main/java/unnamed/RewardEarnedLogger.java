package unnamed;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Earned-reward listener of a shown rewarded ad. It only logs: the reward itself is granted when
 * the ad is dismissed (RewardedAdCallback).
 */
public final class RewardEarnedLogger implements OnUserEarnedRewardListener {
    public final RewardAdsUtils owner;
    public final int kind;

    public RewardEarnedLogger(RewardAdsUtils owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Log.d(owner.tag, "onUserEarnedReward: " + rewardItem.getAmount() + " " + rewardItem.getType());
    }
}
