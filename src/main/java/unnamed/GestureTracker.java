/*
 * Holds touch positions, slop and tracking flags for a host; stopTracking ends tracking and, when
 * a drag was pending, resets the host's drag state.
 */
package unnamed;

public final class GestureTracker {

    public final GestureHost host;

    public float downY;
    public float downX;
    public float lastX;
    public float lastY;
    public boolean pending;
    public boolean tracking;
    public float slop;

    public GestureTracker(GestureHost host) {
        this.host = host;
    }

    public final void stopTracking() {
        // Repeated calls do nothing once tracking is off.
        if (!this.tracking) {
            return;
        }
        this.tracking = false;
        if (this.pending) {
            DragState state = this.host.dragState;
            if (state.isDragging) {
                // Fling is deactivated only if a drag was in progress.
                state.flingState.active = false;
            }
            state.isDragging = false;
            state.needsUpdate = true;
            this.pending = false;
        }
    }
}
