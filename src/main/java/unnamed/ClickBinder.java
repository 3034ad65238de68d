package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * View helpers used by every screen: a click handler that ignores taps following too closely on
 * the previous one, showing and hiding views, and dp to pixel conversion.
 */
public final class ClickBinder {
    /** Taps closer than this to the previous accepted tap are ignored. */
    public static final long MIN_CLICK_INTERVAL_MS = 500L;
    private static long lastClickTime;

    private ClickBinder() {
    }

    public static void setOnClick(View view, Function0<?> action) {
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
                return;
            }
            lastClickTime = now;
            action.invoke();
        });
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
