/*
 * Holds the inflated binding of one assistant answer row, so the adapter can fill its views
 * without looking them up again.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Row of an assistant answer (gpt_content_item). */
public final class AssistantMessageHolder extends RecyclerView.ViewHolder {
    public static final int STABILITY = 0;
    public final GptContentItemBinding binding;

    public AssistantMessageHolder(GptContentItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
