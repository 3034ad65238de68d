/*
 * Defers the close of DialogInstructChatSpecial: the constructor keeps the dialog and its binding,
 * and run later passes both to the dialog's static onDelayedDismiss, which does the work.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogInstructChatSpecial;

/** Hands the typed instruction of DialogInstructChatSpecial on and closes it (kind 24). */
public final class DelayedWriteRunnable implements Runnable {
    public final int kind;
    public final DialogInstructChatSpecial dialog;
    public final DialogInstructChatSpecialBinding binding;

    public DelayedWriteRunnable(int kind, DialogInstructChatSpecial dialog, DialogInstructChatSpecialBinding binding) {
        this.kind = kind;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void run() {
        DialogInstructChatSpecial.onDelayedDismiss(binding, dialog);
    }
}
