/*
 * Forwards a lifecycle event to the activity's own registry. A LifecycleRegistryOwner gets it
 * directly. A plain LifecycleOwner gets it only when getLifecycle returns a LifecycleRegistry, and
 * any other activity gets nothing.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleRegistryOwner;

/**
 * Hands a lifecycle event reported by LifecycleFragment to the activity's own lifecycle registry.
 */
public final class LifecycleReporter {
    private LifecycleReporter() {
    }

    public static void dispatch(Activity activity, Lifecycle.Event event) {
        if (activity instanceof LifecycleRegistryOwner) {
            ((LifecycleRegistryOwner) activity).getLifecycle().handleLifecycleEvent(event);
            return;
        }
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            // The base Lifecycle type has no handleLifecycleEvent, so any other Lifecycle
            // implementation receives no event.
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }
}
