/*
 * Adapts the video dialog's back and accept handlers to a Kotlin no-argument callback, choosing
 * the handler by kind.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogViewVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clicks of the quick-action video dialog: 0 back, 1 accept. */
public final class DialogViewVideoAction implements Function0<Unit> {
    public final DialogViewVideo dialog;
    public final int kind;

    public DialogViewVideoAction(DialogViewVideo dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 0 runs the accept handler, not only kind 1.
        if (kind == 0) {
            return DialogViewVideo.onBackClick(dialog);
        }
        return DialogViewVideo.onAcceptClick(dialog);
    }
}
