package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.zalnovex.aianywhere.ui.activities.AuthenticationActivity;
import com.zalnovex.aianywhere.ui.activities.MainActivity;
import com.zalnovex.aianywhere.ui.activities.OnboardingActivity;
import com.zalnovex.aianywhere.ui.activities.SelectLoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Buttons of the select-login screen: 0 log in and 1 sign in open the sign-in screen; 2 goes on
 * without an account (to onboarding while it is due, else to the main screen); 3 opens the
 * privacy policy.
 */
public final class SelectLoginClickAction implements Function0<Unit> {
    private final SelectLoginActivity activity;
    private final int kind;

    public SelectLoginClickAction(SelectLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
            case 1:
                activity.startActivity(new Intent(activity, AuthenticationActivity.class));
                break;
            case 2:
                if (activity.getDiComponent().getPrefsManager().shouldShowOnboarding()) {
                    AndroidUtils.startNewTask(activity, OnboardingActivity.class);
                } else {
                    AndroidUtils.startNewTask(activity, MainActivity.class);
                }
                break;
            default:
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfigKeys.INSTANCE.getKeyPrivacy())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
