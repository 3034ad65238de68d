package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: shows the list last submitted. The list itself is kept, not a
 * copy, so rows added to it later show on the next layout.
 */
public abstract class ConversationAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> items = new ArrayList<>();

    /** Shows the given items, in their order. */
    public void submitList(List<T> list) {
        items = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
