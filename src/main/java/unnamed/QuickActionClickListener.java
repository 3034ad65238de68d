/*
 * Routes a click on the quick-action dialog to one of three static handlers of
 * DialogQuickActionFeature. The handler is chosen by the kind fixed at construction, and invoke
 * returns whatever Unit that handler returns.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogQuickActionFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the quick-action dialog: 0 the backdrop, 1 the dismiss button, 2 accept.
 */
public final class QuickActionClickListener implements Function0<Unit> {
    private final DialogQuickActionFeature dialog;
    private final int kind;

    public QuickActionClickListener(DialogQuickActionFeature dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                return DialogQuickActionFeature.onRootClick(dialog);
            case 1:
                return DialogQuickActionFeature.onDismissButtonClick(dialog);
            // Any kind other than 0 or 1 lands here, so an out-of-range kind behaves like accept.
            default:
                return DialogQuickActionFeature.onAcceptClick(dialog);
        }
    }
}
