/*
 * Handles a tone pick in the chat settings dialog: selects every tone whose code equals the picked
 * one and deselects the rest, marks the dialog changed, and redisplays the list.
 */
package unnamed;

import com.zalnovex.aianywhere.datas.models.ResChatSetting;
import com.zalnovex.aianywhere.ui.dialogs.DialogChatSetting;

public final class ToneSelectCallback implements ItemSelectListener {
    public final DialogChatSetting dialog;

    public ToneSelectCallback(final DialogChatSetting dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(final Object data) {
        final ResChatSetting.ChatSetting toneSelected = (ResChatSetting.ChatSetting) data;
        for (ResChatSetting.ChatSetting item : this.dialog.listDataTone) {
            // Items sharing the picked code are all selected.
            item.set_selected(Checks.areEqual(toneSelected.getCode(), item.getCode()));
        }
        this.dialog.isChange = true;
        ConversationAdapter adapterTone = this.dialog.adapterTone;
        adapterTone.submitList(this.dialog.listDataTone);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.dialog.adapterTone;
        // Items were changed in place, so this redraws every row.
        adapter.notifyDataSetChanged();
    }
}
