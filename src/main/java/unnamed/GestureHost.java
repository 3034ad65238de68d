package unnamed;

/** The view side of a drag/fling gesture tracker: holds the drag state that the tracker ends. */
public class GestureHost {
    public final DragState dragState = new DragState();
}
