package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Helpers of fragment transitions: the epicenter of a transition is a view's bounds on screen. */
public final class TransitionSupport {
    /** Sets rect to the view's bounds in screen coordinates. */
    public static void getBoundsOnScreen(Rect rect, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
