/*
 * A gesture listener that checks touches against a shared TouchState and forwards long presses to
 * the owner's long-press handler together with that state.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureOwner listener;
    public final TouchState state;

    public LongPressGestureListener(TouchState state, GestureOwner listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        Checks.requireParam(event, "event");
        // Returns true only when the state is neither disabled nor consumed.
        return (this.state.disabled || this.state.consumed) ? false : true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Checks.requireParam(e, "e");
        // No state check is made here, and the handler receives the state as it is.
        this.listener.longPressHandler.onLongPress(this.state);
    }
}
