package unnamed;

/** Receives the row changes of a list diff, to pass them on to an adapter. */
public interface ListChangeListener {
    void notifyRangeInserted(int position, int count);

    void notifyRangeRemoved(int position, int count);

    void notifyRangeChanged(int position, int count, Object payload);

    void notifyItemMoved2(int fromPosition, int toPosition);
}
