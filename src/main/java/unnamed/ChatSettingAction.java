/*
 * Holds the dialog and a kind, and forwards invoke to the dialog's static close or save handler.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogChatSetting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clicks of the chat settings dialog: 0 close, 1 save. */
public final class ChatSettingAction implements Function0<Unit> {
    public final DialogChatSetting dialog;
    public final int kind;

    public ChatSettingAction(DialogChatSetting dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Only 0 closes. Every other kind, not only 1, saves.
        if (kind == 0) {
            return DialogChatSetting.onCloseClicked(dialog);
        }
        return DialogChatSetting.onSaveClicked(dialog);
    }
}
