/*
 * Base class with empty start, stop, resume and pause hooks, so subclasses override only the ones
 * they need.
 */
package unnamed;

public class LifecycleListener {
    public void onStart() {
    }

    public void onStop() {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
