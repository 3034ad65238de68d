package unnamed;

import kotlin.jvm.functions.Function0;

/** Reward-ad listener of one screen; the case says what the reward does. */
public final class ShowAdLambda implements RewardedAdListener {
    public final Object owner;
    public final boolean flag;
    public final Object target;
    public final int variant;

    public ShowAdLambda(Object owner, boolean flag, Object target, int variant) {
        this.owner = owner;
        this.flag = flag;
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void onRewardedVideoCompleted() {
        switch (this.variant) {
            case 3:
                // BaseFragment.showAdThen: the ad is watched, the tapped action runs.
                ((Function0<?>) this.target).invoke();
                return;
            default:
        }
    }
}
