/*
 * Shows the sheet's icons as one grid cell per item: onCreateViewHolder inflates item_icon_custom
 * into a binding held by IconViewHolder, and onBindViewHolder loads the icon image from its link
 * with Glide, shows or hides the selection marker from the item's selected flag, and sends taps to
 * the listener. IconItemClickListener then sets every item's flag and calls notifyDataSetChanged,
 * which rebinds the cells.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalnovex.aianywhere.datas.models.ResIconPrompt;
import com.zalnovex.aichat.chatbot.R;

/**
 * The icon grid of the icon sheet (item_icon_custom): each icon loaded from its link, the chosen
 * one marked by layoutSelected.
 */
public final class IconCustomAdapter extends ConversationAdapter<ResIconPrompt.IconData, IconCustomAdapter.IconViewHolder> {
    private final IconItemClickListener listener;

    public IconCustomAdapter(IconItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemIconCustomBinding binding = (ItemIconCustomBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()),
                R.layout.item_icon_custom, parent, false, null);
        return new IconViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {
        ResIconPrompt.IconData icon = getItem(position);
        Glide.with(holder.binding.imvIcon).load(icon.getLink()).into(holder.binding.imvIcon);
        // Both branches are needed because holders are reused, so a cell that last showed a
        // selected icon would otherwise keep its marker.
        if (icon.isSelected()) {
            ClickBinder.show(holder.binding.layoutSelected);
        } else {
            ClickBinder.hide(holder.binding.layoutSelected);
        }
        // The lambda captures this bind's icon, so a reused holder reports the item it shows now.
        holder.binding.getRoot().setOnClickListener(v -> listener.onItemClick(icon));
    }

    public static final class IconViewHolder extends RecyclerView.ViewHolder {
        public final ItemIconCustomBinding binding;

        public IconViewHolder(ItemIconCustomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
