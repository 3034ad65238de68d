package unnamed;

import android.widget.Toast;

import com.zalnovex.aianywhere.ui.activities.AuthenticationActivity;
import com.zalnovex.aichat.chatbot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sign-in screen observers: 0 the app-wide loading flag and 2 the view model's loading flag show or
 * dismiss the loading dialog; 1 the sync-done flag finishes the sign-in once it turns true; 3 the
 * no-service flag tells the user the service cannot be reached.
 */
public final class ObserverCallback implements Function1 {
    public final AuthenticationActivity activity;
    public final int action;

    public ObserverCallback(AuthenticationActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        boolean on = Boolean.TRUE.equals(value);
        switch (action) {
            case 1:
                if (on) {
                    activity.onLoginSuccess();
                }
                break;
            case 3:
                if (on) {
                    activity.dismissLoadingDialog();
                    Toast.makeText(activity, activity.getString(R.string.connection_error_please_try_again_later), Toast.LENGTH_LONG).show();
                }
                break;
            default:
                if (on) {
                    activity.showLoadingDialog();
                } else {
                    activity.dismissLoadingDialog();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
