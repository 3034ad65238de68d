package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/**
 * Runs an action of a screen only while that screen is still alive: the activity is held weakly,
 * so a screen closed in the meantime is neither kept nor acted on.
 */
public final class PremiumChecker {
    private final WeakReference<Activity> activityRef;

    public PremiumChecker(WeakReference<Activity> activityRef) {
        this.activityRef = activityRef;
    }

    /** Calls action with the activity when it is neither gone, finishing nor destroyed. */
    public void check(Function1 action) {
        Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            action.invoke(activity);
        }
    }
}
