package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The app-wide lifecycle: counts started and resumed activities and moves its registry to STARTED
 * and RESUMED when the first activity starts or resumes after a dispatched stop or pause.
 */
public final class AppLifecycleTracker implements LifecycleOwner {
    public int startedCount;
    public int resumedCount;
    public boolean stopDispatched = true;
    public boolean pauseDispatched = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public final void onResumed() {
        if (++this.resumedCount == 1 && this.pauseDispatched) {
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            this.pauseDispatched = false;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.registry;
    }
}
