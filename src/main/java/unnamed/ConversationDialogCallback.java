/*
 * One-argument callback for the conversation rename dialog, where the mode picks the dialog
 * handler it forwards to. Mode 0 passes the argument as a ResUpdateConversation to
 * onConversationUpdated, and any other mode passes it as a Boolean to onLoadingChanged.
 */
package unnamed;

import com.zalnovex.aianywhere.datas.models.ResUpdateConversation;
import com.zalnovex.aianywhere.ui.dialogs.DialogEditNameConversation;
import kotlin.jvm.functions.Function1;

public final class ConversationDialogCallback implements Function1 {
    public final int mode;
    public final DialogEditNameConversation dialog;

    public ConversationDialogCallback(DialogEditNameConversation dialogEditNameConversation, int i) {
        this.mode = i;
        this.dialog = dialogEditNameConversation;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        DialogEditNameConversation dialogEditNameConversation = this.dialog;
        switch (i) {
            case 0:
                // The cast is unchecked, so a mode 0 callback must only ever receive update
                // results.
                return DialogEditNameConversation.onConversationUpdated(dialogEditNameConversation, (ResUpdateConversation) obj);
            default:
                return DialogEditNameConversation.onLoadingChanged(dialogEditNameConversation, (Boolean) obj);
        }
    }
}
