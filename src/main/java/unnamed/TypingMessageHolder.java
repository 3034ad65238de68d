/*
 * Wraps one item_typing_guide_chat row for a RecyclerView. create inflates the layout into the
 * parent's context without attaching it, since RecyclerView attaches rows itself, and casts the
 * binding the mapper returns. The holder keeps that binding so the adapter can fill the row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aichat.chatbot.R;

/** Row of a typing-guide line (item_typing_guide_chat). */
public final class TypingMessageHolder extends RecyclerView.ViewHolder {
    public static final int STABILITY = 0;
    public final ItemTypingGuideChatBinding binding;

    public TypingMessageHolder(ItemTypingGuideChatBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static TypingMessageHolder create(ViewGroup parent) {
        return new TypingMessageHolder((ItemTypingGuideChatBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_typing_guide_chat, parent, false, null));
    }
}
