package unnamed;

/** Whether a drag is going on, its fling, and whether the view must be redrawn. */
public final class DragState {
    public boolean isDragging;
    public boolean needsUpdate;
    public final FlingState flingState = new FlingState();
}
