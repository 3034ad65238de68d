/*
 * Runs one of two delayed steps for a TouchForwarder. Type 0 stops the source view's parent from
 * intercepting touches, and any other type starts forwarding if the view allows it. That second
 * path first clears the forwarder's pending callbacks, then sends the view a synthetic cancel
 * event so it abandons its own gesture handling, and finally sets the forwarding flag.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class PressRunnable implements Runnable {
    public final int type;
    public final TouchForwarder owner;

    public PressRunnable(TouchForwarder owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                TouchForwarder forwarder = this.owner;
                ViewParent parent = forwarder.sourceView.getParent();
                // A view with no parent is left alone.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                TouchForwarder touchForwarder = this.owner;
                touchForwarder.clearCallbacks();
                View view = touchForwarder.sourceView;
                // Forwarding starts only for an enabled view that is not long-clickable, and only
                // if onForwardingStarted agrees; otherwise nothing beyond clearing the callbacks
                // happens.
                if (view.isEnabled() && !view.isLongClickable() && touchForwarder.onForwardingStarted()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long now = SystemClock.uptimeMillis();
                    // action 3 is MotionEvent.ACTION_CANCEL
                    MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    touchForwarder.forwarding = true;
                }
                return;
        }
    }
}
