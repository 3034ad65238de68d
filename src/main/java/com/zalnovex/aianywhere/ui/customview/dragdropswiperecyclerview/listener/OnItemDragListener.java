package com.zalnovex.aianywhere.ui.customview.dragdropswiperecyclerview.listener;

/** Told while an item of a DragDropSwipeRecyclerView is dragged and when it is dropped. */
public interface OnItemDragListener<T> {
    void onItemDragged(int previousPosition, int newPosition, T item);

    void onItemDropped(int initialPosition, int finalPosition, T item);
}
