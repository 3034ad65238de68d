package unnamed;

/** The owner of a gesture detector: hands long presses on to its handler. */
public class GestureOwner {
    public final LongPressHandler longPressHandler;

    public GestureOwner(LongPressHandler longPressHandler) {
        this.longPressHandler = longPressHandler;
    }
}
