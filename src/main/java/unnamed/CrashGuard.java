package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield for SDK helpers (Facebook-SDK style): an object or class that has thrown once is
 * marked as crashing and skipped from then on, and the throwable is logged instead of raised.
 */
public final class CrashGuard {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isCrashing(Object owner) {
        return crashing.contains(owner);
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
        crashing.add(owner);
        Log.w("CrashGuard", "Disabled " + owner + " after an error", throwable);
    }
}
