/*
 * Builds each category cell from item_cate_promts and fills it from the category at that position.
 * The cell colour comes only from the item's selected flag, so a new selection shows only after
 * the cells are bound again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aichat.chatbot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The category strip of the main prompt screen (item_cate_promts): name and icon of each category,
 * the selected one drawn in the accent colour. A tap hands the category to the listener.
 */
public final class CategoryAdapter extends ConversationAdapter<ResCategory.Categories, CategoryAdapter.Holder> {
    private final Function1<Object, Unit> listener;

    public CategoryAdapter(Function1<Object, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell is inflated unattached, since the RecyclerView adds it to the parent itself.
        ViewDataBinding binding = ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_cate_promts, parent, false, null);
        return new Holder((ItemCatePromtsBinding) binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ResCategory.Categories item = getItem(position);
        ItemCatePromtsBinding binding = holder.binding;
        binding.tvName.setText(item.getCategory_name());
        // The icon field is a path appended to a fixed base address.
        Glide.with(binding.imvIcon).load("https://app.example/aianywhere" + item.getCategory_icon()).into(binding.imvIcon);
        binding.materialCardView.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                item.isSelected() ? R.color.color_accent : R.color.surface_variant));
        // Set again on every bind, so a recycled holder reports the category it now shows, not an
        // earlier one.
        holder.itemView.setOnClickListener(v -> listener.invoke(item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemCatePromtsBinding binding;

        public Holder(ItemCatePromtsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
