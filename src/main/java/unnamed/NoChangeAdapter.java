/*
 * Picks each row's view type from the item's typeItem. onCreateViewHolder inflates one of two
 * layouts for that type and wraps the binding in Holder. onBindViewHolder fills only prompt rows
 * and leaves ad rows as they were inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aichat.chatbot.R;

import kotlin.jvm.functions.Function1;

/**
 * The fixed prompt grid of the other categories (item_promts_main); ad slots (typeItem ADS) get
 * an inline native-ad row. A tap hands the prompt to the listener.
 */
public final class NoChangeAdapter extends ConversationAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Any typeItem other than ADS maps to TYPE_ITEM, so every non-ad item is drawn as a prompt.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_ADS = 1;
    private final Function1 listener;

    public NoChangeAdapter(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must be a ResCategory.Templates; any other type throws ClassCastException
        // here.
        return ((ResCategory.Templates) getItem(position)).getTypeItem() == ConversationType.ADS ? TYPE_ADS : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holder keeps either binding under the common ViewDataBinding type; the cast in
        // onBindViewHolder works only because ad rows never reach it.
        int layout = viewType == TYPE_ADS ? R.layout.item_inline_native_ads_2 : R.layout.item_promts_main;
        ViewDataBinding binding = ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), layout, parent, false, null);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResCategory.Templates item = (ResCategory.Templates) getItem(position);
        if (item.getTypeItem() == ConversationType.ADS) {
            // Ad rows return before the cast to ItemPromtsMainBinding, which would throw for the
            // binding of the ad layout.
            return;
        }
        ItemPromtsMainBinding binding = (ItemPromtsMainBinding) ((Holder) holder).binding;
        binding.tvTitle.setText(item.getPrompt_name());
        binding.tvDescription.setText(item.getPrompt_description());
        // Glide ties the load to the image view, and into() replaces any earlier request on a
        // recycled view, so an old icon cannot land on a reused row.
        Glide.with(binding.imvPromt).load("https://app.example/aianywhere" + item.getPrompt_icon()).into(binding.imvPromt);
        // is_from_app chooses the card colour: the user-created colour when true, the admin colour
        // otherwise.
        binding.cardViewRoot.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                item.is_from_app() ? R.color.card_color_user_create : R.color.card_color_admin_create));
        // A new listener is set on each bind and replaces the one from the row's earlier item, so
        // a tap always hands over the item currently bound.
        holder.itemView.setOnClickListener(v -> listener.invoke(item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
