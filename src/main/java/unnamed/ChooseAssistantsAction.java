/*
 * Turns the assistant dialog's two buttons into a Function0: kind 0 runs the dialog's back
 * handling, any other kind runs its accept handling, and invoke returns whatever that handler
 * returns.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogChooseAssistants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Buttons of the assistant dialog: 0 back, 1 accept.
 */
public final class ChooseAssistantsAction implements Function0<Unit> {
    private final DialogChooseAssistants dialog;
    private final int kind;

    public ChooseAssistantsAction(DialogChooseAssistants dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            return DialogChooseAssistants.onBackPressed(dialog);
        }
        return DialogChooseAssistants.onAcceptClicked(dialog);
    }
}
