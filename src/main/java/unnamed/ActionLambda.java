package unnamed;

import com.zalnovex.aianywhere.ui.activities.EditProfileActivity;
import com.zalnovex.aianywhere.ui.dialogs.DialogChangePassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the profile screen: 0 system back and 1 the back button leave it, 2 opens the
 * change-password dialog.
 */
public final class ActionLambda implements Function0<Unit> {
    private final EditProfileActivity activity;
    private final int kind;

    public ActionLambda(EditProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 2) {
            new DialogChangePassword().show(activity.getSupportFragmentManager(), "DialogChangePassword");
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
