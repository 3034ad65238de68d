package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Adapter of a drag-and-swipe list: the items its rows show, in list order. */
public abstract class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Object> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }
}
