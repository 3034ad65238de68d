package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogInstructChatPDF;

import kotlin.jvm.functions.Function0;

/** Companion of DialogInstructChatPDF. */
public final class DialogCompanion {
    /** The dialog with its accept and dismiss callbacks set. */
    public static DialogInstructChatPDF newInstance(Function0 onAccept, Function0 onDismiss) {
        DialogInstructChatPDF dialog = new DialogInstructChatPDF();
        dialog.onAccept = onAccept;
        dialog.onDismiss = onDismiss;
        return dialog;
    }
}
