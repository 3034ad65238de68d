/*
 * Runs one of the exit dialog's three click handlers, picked by the kind fixed at construction,
 * and returns what that handler returns.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogExitApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the exit dialog: 0 the backdrop, 1 cancel, 2 confirm.
 */
public final class ExitAppClickAction implements Function0<Unit> {
    private final DialogExitApp dialog;
    private final int kind;

    public ExitAppClickAction(DialogExitApp dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                return DialogExitApp.onBackgroundClicked(dialog);
            case 1:
                return DialogExitApp.onCancelClicked(dialog);
            // Any kind other than 0 or 1 ends up here, so an unexpected kind acts as confirm.
            default:
                return DialogExitApp.onConfirmClicked(dialog);
        }
    }
}
