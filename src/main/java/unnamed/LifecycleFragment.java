/*
 * Fragment that relays its host activity's lifecycle callbacks as Lifecycle events to
 * LifecycleReporter, but only below Android Q. When a ProcessListener is attached, start and
 * resume are also reported to its AppLifecycleTracker target; destroy drops that listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;

public class LifecycleFragment extends Fragment {
    public ProcessListener lifecycleHolder;
    public static final int INITIAL_VALUE = 0;

    public final void dispatchLifecycle(Lifecycle.Event state) {
        // On Q and later nothing is dispatched from here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Activity activity = this.getActivity();
            LifecycleReporter.dispatch(activity, state);
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.dispatchLifecycle(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The listener's target must be an AppLifecycleTracker or the cast fails.
        if (this.lifecycleHolder != null) {
            ((AppLifecycleTracker) this.lifecycleHolder.target).onResumed();
        }

        this.dispatchLifecycle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.dispatchLifecycle(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.lifecycleHolder != null) {
            AppLifecycleTracker holder = (AppLifecycleTracker) this.lifecycleHolder.target;
            // ON_START reaches the registry only when the start count rises to 1 and a stop was
            // dispatched earlier; the flag is cleared so later starts do not repeat it.
            if (++holder.startedCount == 1 && holder.stopDispatched) {
                holder.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                holder.stopDispatched = false;
            }
        }

        this.dispatchLifecycle(Lifecycle.Event.ON_START);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.dispatchLifecycle(Lifecycle.Event.ON_STOP);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.dispatchLifecycle(Lifecycle.Event.ON_DESTROY);
        // Cleared after the final dispatch, so no tracker is called once the fragment is
        // destroyed.
        this.lifecycleHolder = null;
    }
}
