package unnamed;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** The callbacks a rewarded holder loads and shows with; the reward earned is kept here. */
public final class RewardedAdCallbacks extends FullScreenAdCallbacks {
    public final RewardedLoadCallback loadCallback = new RewardedLoadCallback(this);
    public RewardItem earnedReward;
    public final OnUserEarnedRewardListener rewardListener = rewardItem -> earnedReward = rewardItem;

    public RewardedAdCallbacks(FullScreenAdLoader holder) {
        super(holder);
    }
}
