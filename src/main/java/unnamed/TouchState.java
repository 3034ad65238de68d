package unnamed;

/** Touch state shared by a view's gesture listeners: touch switched off, or the gesture already taken. */
public final class TouchState {
    public boolean disabled;
    public boolean consumed;
}
