package unnamed;

import com.zalnovex.aianywhere.datas.models.ResChatSetting;
import com.zalnovex.aianywhere.ui.dialogs.DialogChatSetting;

/** Picks one response length in the chat settings dialog: exclusive by code, marks the dialog changed. */
public final class LengthSelectCallback implements ItemSelectListener {
    public final DialogChatSetting dialog;

    public LengthSelectCallback(DialogChatSetting dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(Object data) {
        ResChatSetting.ChatSetting selected = (ResChatSetting.ChatSetting) data;
        for (ResChatSetting.ChatSetting item : dialog.listDataLength) {
            item.set_selected(Checks.areEqual(selected.getCode(), item.getCode()));
        }
        dialog.isChange = true;
        dialog.adapterLength.submitList(dialog.listDataLength);
    }
}
