/*
 * Counts started and resumed activities across the whole app and turns the counts into app-level
 * events: listeners hear onStart or onResume only when the first activity arrives, and onStop or
 * onPause only when the last one leaves. init must run with the Application before any counting
 * happens. Callbacks waiting for the user to leave the app are mapped to their listener, so
 * removing the callback also removes its listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ad SDK's activity manager: follows the app's activities and tells its listeners when the app
 * as a whole starts, stops, resumes or pauses; callbacks waiting for the user to leave the app are
 * kept in adLeftCallbacks with the listener that watches for it.
 */
public final class AdManager implements Application.ActivityLifecycleCallbacks {
    public static final AdManagerCompanion Companion = new AdManagerCompanion();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<Object, LifecycleListener> adLeftCallbacks = new ConcurrentHashMap<>();
    private final List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();
    private int started;
    private int resumed;
    private boolean initialized;

    public final void init(Application application) {
        // Guards against registering twice, which would count each activity event twice.
        if (!initialized) {
            initialized = true;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public final void addListener(LifecycleListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    public final void addOnNextAppLeftCallback(Object callback, LifecycleListener listener) {
        if (callback != null) {
            adLeftCallbacks.put(callback, listener);
            addListener(listener);
        }
    }

    public final void removeOnNextAppLeftCallback(Object callback) {
        if (callback == null) {
            return;
        }
        LifecycleListener listener = adLeftCallbacks.remove(callback);
        if (listener != null) {
            removeListener(listener);
        }
    }

    public final boolean isInForeground() {
        // Foreground means started, not resumed: true while at least one activity is between
        // onStart and onStop.
        return started > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old count: A starts (0 to 1, onStart fires), B starts (1 to
        // 2, nothing), A stops (2 to 1), B stops (1 to 0, onStop fires).
        if (started++ == 0) {
            // Dispatch iterates a copy, so a listener that adds or removes listeners while
            // handling the event does not change who hears this one.
            for (LifecycleListener listener : new ArrayList<>(listeners)) {
                listener.onStart();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (resumed++ == 0) {
            for (LifecycleListener listener : new ArrayList<>(listeners)) {
                listener.onResume();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clamped at 0, so a pause not matched by a counted resume never makes the count negative;
        // a pause arriving at 0 still dispatches onPause.
        resumed = Math.max(0, resumed - 1);
        if (resumed == 0) {
            for (LifecycleListener listener : new ArrayList<>(listeners)) {
                listener.onPause();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started = Math.max(0, started - 1);
        if (started == 0) {
            for (LifecycleListener listener : new ArrayList<>(listeners)) {
                listener.onStop();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
