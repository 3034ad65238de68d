/*
 * Routes one of the change-profile dialog's click callbacks to its static handler, chosen by kind.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogChangeProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the change-profile dialog: 0 the main layout, 1 close, 2 cancel.
 */
public final class ChangeProfileAction implements Function0<Unit> {
    private final DialogChangeProfile dialog;
    private final int kind;

    public ChangeProfileAction(DialogChangeProfile dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Only 0 and 1 are matched; any other kind, not just 2, runs the cancel handler.
        switch (kind) {
            case 0:
                return DialogChangeProfile.onMainLayoutClicked(dialog);
            case 1:
                return DialogChangeProfile.onCloseClicked(dialog);
            default:
                return DialogChangeProfile.onCancelClicked(dialog);
        }
    }
}
