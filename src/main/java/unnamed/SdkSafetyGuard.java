package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a failing SDK feature from crashing the app: once a class or object has thrown, it is flagged and
 * its callers step aside (isObjectCrashing) for the rest of the process.
 */
public final class SdkSafetyGuard {
    private static final Set<Object> crashingObjects = Collections.newSetFromMap(new WeakHashMap<>());

    private SdkSafetyGuard() {
    }

    public static synchronized boolean isObjectCrashing(Object owner) {
        return crashingObjects.contains(owner);
    }

    public static synchronized void handleThrowable(Object owner, Throwable error) {
        crashingObjects.add(owner);
        Log.w("SdkSafetyGuard", "Disabled after an error in " + owner, error);
    }
}
