/*
 * Keeps its own copy of the items and applies the drag moves and swipe removals that
 * DragDropSwipeRecyclerView reports, notifying RecyclerView of each change. Subclasses bind the
 * views and can react to removals through onItemSwiped.
 */
package com.zalnovex.aianywhere.ui.customview.dragdropswiperecyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An adapter over a list that a DragDropSwipeRecyclerView reorders and removes items from. */
public abstract class DragDropSwipeAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final List<T> dataSet = new ArrayList<>();

    /**
     * Returns the live list, so changes made through it skip any notify call.
     */
    public List<T> getDataSet() {
        return dataSet;
    }

    /**
     * Copies the items in; null leaves the list empty.
     */
    public void setDataSet(List<T> items) {
        dataSet.clear();
        if (items != null) {
            dataSet.addAll(items);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return position >= 0 && position < dataSet.size() ? dataSet.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    void moveItem(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                // Adjacent swaps slide the item along: moving 1 to 3 in [A, B, C, D] gives [A, C,
                // B, D] and then [A, C, D, B].
                Collections.swap(dataSet, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(dataSet, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
    }

    T removeItem(int position) {
        T item = dataSet.remove(position);
        notifyItemRemoved(position);
        onItemSwiped(item);
        return item;
    }

    /** Told after a swipe took an item out of the list. */
    protected void onItemSwiped(T item) {
    }
}
