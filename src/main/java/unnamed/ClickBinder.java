package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View helpers used by every screen: a click handler that ignores taps following too closely on
 * the previous one, showing and hiding views, and dp to pixel conversion.
 */
public final class ClickBinder {
    /** Taps closer than this to the previous accepted tap are ignored. */
    public static final long MIN_CLICK_INTERVAL_MS = 500L;
    private static long lastClickTime;
    /** True while an accepted tap's action runs: a click that action makes itself (callOnClick) is no repeat tap. */
    private static boolean inAction;

    private ClickBinder() {
    }

    public static void setOnClick(View view, Function0<?> action) {
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (!inAction && now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
                return;
            }
            lastClickTime = now;
            inAction = true;
            try {
                action.invoke();
            } finally {
                inAction = false;
            }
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

    /** The view's bounds on the screen. */
    public static Rect locationOf(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** Runs the action once the view is laid out: now when it already is, else after its next layout. */
    public static void doOnLayout(View view, Function0<?> action) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            action.invoke();
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                action.invoke();
            }
        });
    }

    // views: floating menu and prompts sheet

    /** Like doOnLayout, but the action is handed the laid-out view. */
    public static void bindOnLayout(View view, Function1<? super View, ?> action) {
        doOnLayout(view, () -> action.invoke(view));
    }

    /** Removes the click listeners of the view and of every view inside it. */
    public static void clearClicks(View view) {
        view.setOnClickListener(null);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                clearClicks(group.getChildAt(i));
            }
        }
    }

    // floata: OCR result card

    /** Puts a scrolled view back to its start (top left). */
    public static void reset(View view) {
        view.scrollTo(0, 0);
    }
}
