/*
 * Routes one click of the logout dialog to the dialog's static handler for its kind and returns
 * that handler's Unit.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogLogoutAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the logout dialog: 0 the backdrop, 1 cancel, 2 confirm.
 */
public final class LogoutClickListener implements Function0<Unit> {
    private final DialogLogoutAccount dialog;
    private final int kind;

    public LogoutClickListener(DialogLogoutAccount dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                return DialogLogoutAccount.onRootClick(dialog);
            case 1:
                return DialogLogoutAccount.onCancelClick(dialog);
            // Any kind other than 0 or 1 is treated as confirm.
            default:
                return DialogLogoutAccount.onConfirmClick(dialog);
        }
    }
}
