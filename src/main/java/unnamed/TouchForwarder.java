package unnamed;

import android.view.View;

/**
 * Forwards a touch on a source view to a popup (appcompat's ForwardingListener, whose fields and
 * helpers are package-private there). It posts a {@link PressRunnable} of type 0 (stop the parent
 * intercepting) and one of type 1 (start forwarding after a long press).
 */
public abstract class TouchForwarder {
    public final View sourceView;
    public boolean forwarding;
    public Runnable disallowIntercept;
    public Runnable triggerLongPress;

    protected TouchForwarder(View sourceView) {
        this.sourceView = sourceView;
    }

    /** Removes both pending runnables from the source view. */
    public void clearCallbacks() {
        if (triggerLongPress != null) {
            sourceView.removeCallbacks(triggerLongPress);
        }
        if (disallowIntercept != null) {
            sourceView.removeCallbacks(disallowIntercept);
        }
    }

    /** Called when forwarding should begin; true when it does (for example a popup was shown). */
    protected abstract boolean onForwardingStarted();
}
