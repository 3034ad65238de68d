package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diff rule of the floating menus' lists: a row is the same row when its key is the same, and
 * unchanged when it is equal as a whole (so a selection change rebinds it). Kind 0 serves the
 * expand menu (ExpandMenuItem rows), the other kinds the checklist menus (ChecklistItem rows).
 */
public final class MenuState extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public MenuState(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (kind == 0) {
            return ((ExpandMenuItem) oldItem).key.equals(((ExpandMenuItem) newItem).key);
        }
        return ((ChecklistItem) oldItem).key.equals(((ChecklistItem) newItem).key);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
