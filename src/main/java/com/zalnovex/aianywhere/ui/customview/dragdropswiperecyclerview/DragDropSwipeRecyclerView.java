/*
 * One ItemTouchHelper, made with the view and attached in the constructor, does all the gesture
 * work. Its callback takes the allowed directions from the chosen ListOrientation, removes the
 * disabled drag directions and adds the extra swipe directions. It moves or removes items in the
 * adapter and tracks where a drag began and where it currently is, so the drop can be reported
 * once. Adapters that are not a DragDropSwipeAdapter only get the matching notify calls. The item
 * layout, divider, column count and behind-swiped-item fields are stored and returned by their
 * accessors.
 */
package com.zalnovex.aianywhere.ui.customview.dragdropswiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aianywhere.ui.customview.dragdropswiperecyclerview.listener.OnItemDragListener;

/**
 * A RecyclerView whose items can be dragged to reorder them and swiped away. The orientation gives
 * the directions allowed; single directions can be switched off. Moves and removals are applied to
 * a {@link DragDropSwipeAdapter}; moves are reported to the drag listener.
 */
public class DragDropSwipeRecyclerView extends RecyclerView {

    /**
     * Each constant holds drag flags first and swipe flags second; in the list cases swiping runs
     * across the dragging axis, and the grid cases allow dragging in all four directions.
     */
    public enum ListOrientation {
        VERTICAL_LIST_WITH_VERTICAL_DRAGGING(DirectionFlag.UP.value | DirectionFlag.DOWN.value, DirectionFlag.LEFT.value | DirectionFlag.RIGHT.value),
        VERTICAL_LIST_WITH_UNCONSTRAINED_DRAGGING(DirectionFlag.ALL, DirectionFlag.LEFT.value | DirectionFlag.RIGHT.value),
        HORIZONTAL_LIST_WITH_HORIZONTAL_DRAGGING(DirectionFlag.LEFT.value | DirectionFlag.RIGHT.value, DirectionFlag.UP.value | DirectionFlag.DOWN.value),
        HORIZONTAL_LIST_WITH_UNCONSTRAINED_DRAGGING(DirectionFlag.ALL, DirectionFlag.UP.value | DirectionFlag.DOWN.value),
        GRID_LIST_WITH_HORIZONTAL_SWIPING(DirectionFlag.ALL, DirectionFlag.LEFT.value | DirectionFlag.RIGHT.value),
        GRID_LIST_WITH_VERTICAL_SWIPING(DirectionFlag.ALL, DirectionFlag.UP.value | DirectionFlag.DOWN.value);

        public final int dragFlagsValue;
        public final int swipeFlagsValue;

        ListOrientation(int dragFlags, int swipeFlags) {
            this.dragFlagsValue = dragFlags;
            this.swipeFlagsValue = swipeFlags;
        }

        public enum DirectionFlag {
            UP(ItemTouchHelper.UP), DOWN(ItemTouchHelper.DOWN), LEFT(ItemTouchHelper.LEFT), RIGHT(ItemTouchHelper.RIGHT);

            /**
             * The four ItemTouchHelper direction bits combined.
             */
            static final int ALL = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            public final int value;

            DirectionFlag(int value) {
                this.value = value;
            }

        }
    }

    private ListOrientation orientation = ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING;
    /**
     * Bits removed from the orientation's drag flags; disableDragDirection only adds to them.
     */
    private int disabledDragFlags;
    private int numOfColumnsPerRowInGridList = 1;
    private Integer itemLayoutId;
    private Integer dividerDrawableId;
    private boolean longPressToStartDragging;
    private Integer behindSwipedItemBackgroundColor;
    private Integer behindSwipedItemBackgroundSecondaryColor;
    private Integer behindSwipedItemIconDrawableId;
    private Integer behindSwipedItemIconSecondaryDrawableId;
    private Integer behindSwipedItemLayoutId;
    private Integer behindSwipedItemSecondaryLayoutId;
    private OnItemDragListener dragListener;
    /**
     * Bits added to the orientation's swipe flags by addSwipeDirection.
     */
    private int extraSwipeFlags;
    /**
     * Both are NO_POSITION between drags. dragStart is set on the first move of a drag and then
     * kept, dragCurrent follows every move, and clearView resets both.
     */
    private int dragStart = NO_POSITION;
    private int dragCurrent = NO_POSITION;

    private final ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
            // Read on every gesture, so a changed orientation applies to the next one; for
            // example, VERTICAL_LIST_WITH_VERTICAL_DRAGGING with DOWN disabled leaves dragging UP
            // only and swiping LEFT or RIGHT.
            return makeMovementFlags(orientation.dragFlagsValue & ~disabledDragFlags, orientation.swipeFlagsValue | extraSwipeFlags);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // False by default, so a long press does not begin a drag unless
            // setLongPressToStartDragging(true) is called.
            return longPressToStartDragging;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, ViewHolder from, ViewHolder to) {
            int fromPosition = from.getAdapterPosition();
            int toPosition = to.getAdapterPosition();
            // A holder without an adapter position, as while a layout is pending, cannot be moved,
            // and returning false leaves the list as it is.
            if (fromPosition == NO_POSITION || toPosition == NO_POSITION) {
                return false;
            }
            if (dragStart == NO_POSITION) {
                dragStart = fromPosition;
            }
            dragCurrent = toPosition;
            Adapter adapter = getAdapter();
            Object item = null;
            if (adapter instanceof DragDropSwipeAdapter) {
                DragDropSwipeAdapter dragAdapter = (DragDropSwipeAdapter) adapter;
                dragAdapter.moveItem(fromPosition, toPosition);
                // Read after the move, so toPosition now holds the dragged item.
                item = dragAdapter.getItem(toPosition);
            } else if (adapter != null) {
                // Other adapters only see the item move on screen; their data is left unchanged
                // and the listener gets a null item.
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
            if (dragListener != null) {
                dragListener.onItemDragged(fromPosition, toPosition, item);
            }
            return true;
        }

        @Override
        public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Fires only if the drag moved the item at least once; dragging 2 to 3 to 4 reports
            // onItemDragged(2, 3), then onItemDragged(3, 4), then onItemDropped(2, 4).
            if (dragStart != NO_POSITION && dragListener != null) {
                Adapter adapter = getAdapter();
                Object item = adapter instanceof DragDropSwipeAdapter ? ((DragDropSwipeAdapter) adapter).getItem(dragCurrent) : null;
                dragListener.onItemDropped(dragStart, dragCurrent, item);
            }
            // Reset so the next drag records a fresh start.
            dragStart = NO_POSITION;
            dragCurrent = NO_POSITION;
        }

        @Override
        public void onSwiped(ViewHolder viewHolder, int direction) {
            int position = viewHolder.getAdapterPosition();
            // Skipped when the holder no longer has an adapter position.
            if (position == NO_POSITION) {
                return;
            }
            Adapter adapter = getAdapter();
            if (adapter instanceof DragDropSwipeAdapter) {
                ((DragDropSwipeAdapter) adapter).removeItem(position);
            } else if (adapter != null) {
                // Asks RecyclerView to rebind the swiped item; nothing is taken out of such an
                // adapter.
                adapter.notifyItemChanged(position);
            }
        }
    });

    public DragDropSwipeRecyclerView(Context context) {
        this(context, null);
    }

    public DragDropSwipeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragDropSwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attaching here gives every instance the drag and swipe handling without further setup.
        touchHelper.attachToRecyclerView(this);
    }


    public ListOrientation getOrientation() {
        return orientation;
    }

    /**
     * Takes effect at the next gesture, as getMovementFlags reads it each time.
     */
    public void setOrientation(ListOrientation orientation) {
        this.orientation = orientation;
    }

    public void disableDragDirection(ListOrientation.DirectionFlag direction) {
        // Bits are only ever ORed in here, and no method of this class clears them, so a disabled
        // direction stays off for this view.
        disabledDragFlags |= direction.value;
    }




    public int getNumOfColumnsPerRowInGridList() {
        return numOfColumnsPerRowInGridList;
    }

    public void setNumOfColumnsPerRowInGridList(int columns) {
        this.numOfColumnsPerRowInGridList = columns;
    }

    public Integer getItemLayoutId() {
        return itemLayoutId;
    }

    public void setItemLayoutId(Integer itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public Integer getDividerDrawableId() {
        return dividerDrawableId;
    }

    public void setDividerDrawableId(Integer dividerDrawableId) {
        this.dividerDrawableId = dividerDrawableId;
    }

    public boolean getLongPressToStartDragging() {
        return longPressToStartDragging;
    }

    public void setLongPressToStartDragging(boolean longPress) {
        this.longPressToStartDragging = longPress;
    }

    public Integer getBehindSwipedItemBackgroundColor() {
        return behindSwipedItemBackgroundColor;
    }

    public void setBehindSwipedItemBackgroundColor(Integer color) {
        this.behindSwipedItemBackgroundColor = color;
    }

    public Integer getBehindSwipedItemBackgroundSecondaryColor() {
        return behindSwipedItemBackgroundSecondaryColor;
    }

    public void setBehindSwipedItemBackgroundSecondaryColor(Integer color) {
        this.behindSwipedItemBackgroundSecondaryColor = color;
    }

    public Integer getBehindSwipedItemIconDrawableId() {
        return behindSwipedItemIconDrawableId;
    }

    public void setBehindSwipedItemIconDrawableId(Integer id) {
        this.behindSwipedItemIconDrawableId = id;
    }

    public Integer getBehindSwipedItemIconSecondaryDrawableId() {
        return behindSwipedItemIconSecondaryDrawableId;
    }

    public void setBehindSwipedItemIconSecondaryDrawableId(Integer id) {
        this.behindSwipedItemIconSecondaryDrawableId = id;
    }

    public Integer getBehindSwipedItemLayoutId() {
        return behindSwipedItemLayoutId;
    }

    public void setBehindSwipedItemLayoutId(Integer id) {
        this.behindSwipedItemLayoutId = id;
    }

    public Integer getBehindSwipedItemSecondaryLayoutId() {
        return behindSwipedItemSecondaryLayoutId;
    }

    public void setBehindSwipedItemSecondaryLayoutId(Integer id) {
        this.behindSwipedItemSecondaryLayoutId = id;
    }

    public OnItemDragListener getDragListener() {
        return dragListener;
    }

    public void setDragListener(OnItemDragListener listener) {
        this.dragListener = listener;
    }

    /** Lets items also be swiped away in the given direction. */
    public void addSwipeDirection(unnamed.SwipeDirection direction) {
        // ORed into the swipe flags on top of the orientation's own; no method of this class takes
        // an added direction away.
        extraSwipeFlags |= direction.value;
    }
}
