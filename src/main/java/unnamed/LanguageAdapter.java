/*
 * Shows the SelectLanguageModel items held by ConversationAdapter. Each holder inflates its row
 * binding once, and the row is refilled on every bind. A row shows as checked only when its
 * model's isSelect is true at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aianywhere.datas.models.SelectLanguageModel;
import com.zalnovex.aichat.chatbot.R;

/**
 * Rows of the language screen (item_select_language): flag, name and a check mark on the selected
 * row. A tap hands the row's model to the screen's callback.
 */
public final class LanguageAdapter extends ConversationAdapter<SelectLanguageModel, LanguageAdapter.Holder> {
    private final TaggedDelegate onSelected;

    public LanguageAdapter(TaggedDelegate onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        return new Holder((ItemSelectLanguageBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_select_language, parent, false, null));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SelectLanguageModel language = getItem(position);
        ItemSelectLanguageBinding binding = holder.binding;
        binding.tvLanguage.setText(language.getNameLanguage());
        binding.imvFlag.setImageResource(language.getFlag());
        // INVISIBLE rather than GONE keeps the check mark's space, so rows line up whether or not
        // they are checked.
        binding.imvCheck.setVisibility(language.isSelect() ? View.VISIBLE : View.INVISIBLE);
        binding.btnLanguage.setSelected(language.isSelect());
        // The listener is set again on every bind, so a recycled row reports the model it shows
        // now and not one it showed earlier.
        binding.btnLanguage.setOnClickListener(v -> onSelected.onDataChanged(language));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemSelectLanguageBinding binding;

        Holder(ItemSelectLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
