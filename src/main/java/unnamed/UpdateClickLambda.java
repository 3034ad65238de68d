/*
 * Maps a click kind to the matching static DialogUpdateApp handler and returns the Unit that
 * handler gives back.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogUpdateApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the update dialog: 0 confirm (store listing), 1 close, 2 cancel.
 */
public final class UpdateClickLambda implements Function0<Unit> {
    private final DialogUpdateApp dialog;
    private final int kind;

    public UpdateClickLambda(DialogUpdateApp dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                return DialogUpdateApp.onConfirmClick(dialog);
            case 1:
                return DialogUpdateApp.onCloseClick(dialog);
            // Any kind other than 0 or 1 lands here, so an unknown kind behaves as cancel.
            default:
                return DialogUpdateApp.onCancelClick(dialog);
        }
    }
}
