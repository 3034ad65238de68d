package unnamed;

/** What a row of a drag-and-swipe list is going through, in the order the list reports it. */
public enum ItemGestureState {
    DRAG_STARTED,
    DRAG_FINISHED,
    SWIPE_STARTED,
    SWIPE_FINISHED
}
