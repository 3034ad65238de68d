package unnamed;

/** Whether a fling is still moving the content. */
public final class FlingState {
    public boolean active;
}
