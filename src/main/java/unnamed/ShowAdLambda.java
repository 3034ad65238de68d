package unnamed;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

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
            case 4: {
                // The reward sheet: the watched ad grants plus_number_use_chat chats (the number
                // its text offers), then the sheet closes.
                PrefsManager prefs = KoinJavaComponent.get(PrefsManager.class);
                int plus = ((Number) RemoteConfigKeys.plusNumberUseChat.getValue(RemoteConfigKeys.INSTANCE, RemoteConfigKeys.PROPERTIES[23])).intValue();
                prefs.setCredits(prefs.getCredits() + plus);
                DialogFragment sheet = (DialogFragment) this.target;
                if (sheet.isAdded()) {
                    sheet.dismissAllowingStateLoss();
                }
                return;
            }
            default:
        }
    }
}
