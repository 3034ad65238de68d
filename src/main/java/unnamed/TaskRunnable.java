/*
 * A Runnable that dispatches one ad event for its AdSession, chosen by kind: impression, end,
 * start or left-application, and a click for any other kind.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final AdSession target;

    public TaskRunnable(AdSession session, int i) {
        this.kind = i;
        this.target = session;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdEventDispatcher.dispatchAdImpression(this.target);
                return;
            case 1:
                AdEventDispatcher.dispatchAdEnd(this.target);
                return;
            case 2:
                AdEventDispatcher.dispatchAdStart(this.target);
                return;
            case 3:
                AdEventDispatcher.dispatchAdLeftApplication(this.target);
                return;
            // Kind 4 and every value not listed above dispatch a click.
            default:
                AdEventDispatcher.dispatchAdClick(this.target);
                return;
        }
    }
}
