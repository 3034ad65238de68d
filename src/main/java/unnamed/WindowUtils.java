package unnamed;

import android.app.Activity;

/** Window helpers of the screens. */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Paints the status bar in the given color. */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
