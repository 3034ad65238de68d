package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Buttons of a FloatingDialog: 0 OK (closes it, then calls its listener when set), 1 Cancel (closes it). */
public final class DialogButtonListener implements Function0<Unit> {
    public final FloatingDialog dialog;
    public final int kind;

    public DialogButtonListener(FloatingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        dialog.dismiss();
        if (kind == 0 && dialog.listener != null) {
            dialog.listener.invoke();
        }
        return Unit.INSTANCE;
    }
}
