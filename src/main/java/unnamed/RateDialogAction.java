/*
 * Forwards a click on the rating dialog to one of its two static handlers by kind and returns that
 * handler's Unit.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.RateDialogNew;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the rating dialog: 0 cancel, 1 the main layout around the popup.
 */
public final class RateDialogAction implements Function0<Unit> {
    private final RateDialogNew dialog;
    private final int kind;

    public RateDialogAction(RateDialogNew dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            return RateDialogNew.onCancelClick(dialog);
        }
        // Every kind except 0 goes to the main-layout handler.
        return RateDialogNew.onLayoutMainClick(dialog);
    }
}
