/*
 * Routes one of two delete-prompt button clicks to the matching static handler of the dialog and
 * returns that handler's result.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogConfirmDeletePrompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Buttons of the delete-prompt dialog: 0 OK, 1 cancel.
 */
public final class ConfirmDeleteClickAction implements Function0<Unit> {
    private final DialogConfirmDeletePrompt dialog;
    private final int kind;

    public ConfirmDeleteClickAction(DialogConfirmDeletePrompt dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 0 falls through to cancel, so an unexpected value acts as a cancel
        // click.
        if (kind == 0) {
            return DialogConfirmDeletePrompt.onConfirmClicked(dialog);
        }
        return DialogConfirmDeletePrompt.onCancelClicked(dialog);
    }
}
