/*
 * Holds a user message row's binding and gives its root view to RecyclerView as the item view, so
 * the adapter can fill the row through binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Row of a user message (user_content_item). */
public final class UserMessageHolder extends RecyclerView.ViewHolder {
    public static final int STABILITY = 0;
    public final UserContentItemBinding binding;

    public UserMessageHolder(UserContentItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
