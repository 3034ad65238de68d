/*
 * Keeps its own list of templates and rebinds every row whenever setItems replaces it. On bind it
 * fills the row's name and has Glide load the icon from a fixed base string joined to the
 * template's icon path. The row's button invokes the constructor's callback with that row's
 * template.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aichat.chatbot.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The quick prompts of the OCR result card (item_quick_prompt_result): icon and name of each
 * template; a tap hands the template to the callback.
 */
public final class QuickPromptAdapter extends RecyclerView.Adapter<QuickPromptAdapter.Holder> {
    private final Function1 callback;
    /**
     * Filled only through setItems, so later changes to the caller's list do not show until
     * setItems runs again.
     */
    private final ArrayList<ResCategory.Templates> items = new ArrayList<>();

    public QuickPromptAdapter(Function1 callback) {
        this.callback = callback;
    }

    /** Shows these templates (a copy of the list is kept). */
    public final void setItems(List<ResCategory.Templates> templates) {
        // Clearing first means templates from earlier calls never pile up, and an empty list
        // leaves no rows.
        items.clear();
        items.addAll(templates);
        // The old and new lists are not compared, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The false argument leaves the row unattached, because RecyclerView attaches row views
        // itself.
        ViewDataBinding binding = ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_quick_prompt_result, parent, false, null);
        return new Holder((ItemQuickPromptResultBinding) binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ResCategory.Templates item = items.get(position);
        ItemQuickPromptResultBinding binding = holder.binding;
        binding.tvName.setText(item.getPrompt_name());
        // The icon path is concatenated directly onto the base string with no separator added.
        Glide.with(binding.imvIcon).load("https://app.example/aianywhere" + item.getPrompt_icon()).into(binding.imvIcon);
        // The lambda captures this bind's item, so a recycled holder reports the template it
        // currently shows.
        ClickBinder.setOnClick(binding.btnPrompt, () -> callback.invoke(item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemQuickPromptResultBinding binding;

        public Holder(ItemQuickPromptResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
