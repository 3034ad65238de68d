/*
 * One object exists per button, its kind fixed at construction. invoke forwards to the matching
 * static handler on the dialog and returns that handler's result.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogInstructChatPDF;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clicks of the chat-with-PDF instruction dialog: 0 back, 1 dismiss, 2 go to the subscription screen. */
public final class ChatPdfClickListener implements Function0<Unit> {
    public final DialogInstructChatPDF dialog;
    public final int kind;

    public ChatPdfClickListener(DialogInstructChatPDF dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                return DialogInstructChatPDF.onBackClick(dialog);
            case 1:
                return DialogInstructChatPDF.onDismissClick(dialog);
            // Every kind other than 0 and 1 lands here, not only 2.
            default:
                return DialogInstructChatPDF.onGoToInAppClick(dialog);
        }
    }
}
