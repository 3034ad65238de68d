package unnamed;

/** Told of a long press together with the shared touch state. */
public interface LongPressHandler {
    void onLongPress(TouchState state);
}
