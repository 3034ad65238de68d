package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;

/** A direction in which the items of a DragDropSwipeRecyclerView may be swiped away. */
public enum SwipeDirection {
    UP(ItemTouchHelper.UP), DOWN(ItemTouchHelper.DOWN), LEFT(ItemTouchHelper.LEFT), RIGHT(ItemTouchHelper.RIGHT);

    public final int value;

    SwipeDirection(int value) {
        this.value = value;
    }
}
