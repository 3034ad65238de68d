/*
 * Binds each chat setting option to an item_setting_chat row: the label is shown, and the card,
 * the layout and the label all take the option's selected state, so any of them can style the
 * selection. A tap on the card reports the option to the listener only when the adapter was built
 * selectable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aianywhere.datas.models.ResChatSetting;
import com.zalnovex.aichat.chatbot.R;

/**
 * Chat setting options (item_setting_chat): the label, marked when selected. When selectable, a
 * tap hands the option to the listener.
 */
public final class ChatSettingAdapter extends ConversationAdapter<ResChatSetting.ChatSetting, ChatSettingAdapter.Holder> {
    public final boolean selectable;
    public final ItemSelectListener listener;

    public ChatSettingAdapter(boolean selectable, ItemSelectListener listener) {
        this.selectable = selectable;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false because the RecyclerView adds it itself;
        // the result is cast to ItemSettingChatBinding.
        return new Holder((ItemSettingChatBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_setting_chat, parent, false, null));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ResChatSetting.ChatSetting item = getItem(position);
        ItemSettingChatBinding binding = holder.binding;
        binding.tvName.setText(item.getLabel());
        binding.materialCardView.setSelected(item.is_selected());
        binding.layoutItem.setSelected(item.is_selected());
        binding.tvName.setSelected(item.is_selected());
        if (selectable) {
            // The lambda captures this position's item, so rebinding a recycled holder replaces
            // the listener with one for the new item.
            binding.materialCardView.setOnClickListener(v -> listener.onItemSelected(item));
        } else {
            binding.materialCardView.setOnClickListener(null);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemSettingChatBinding binding;

        public Holder(ItemSettingChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
