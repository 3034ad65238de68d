/*
 * Runnable that forwards a stored flag and Bundle to a SessionCallback. The type picks the method:
 * 0 calls onSessionEnded, and any other value calls onVerticalScrollEvent.
 */
package unnamed;

import android.os.Bundle;

public final class SessionCallbackRunnable implements Runnable {
    public final int type;
    public final SessionCallback callback;
    public final boolean flag;
    public final Bundle extras;

    public SessionCallbackRunnable(SessionCallback sessionCallback, boolean flag, Bundle bundle, int type) {
        this.type = type;
        this.callback = sessionCallback;
        this.flag = flag;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.callback.onSessionEnded(this.flag, this.extras);
                return;
            default:
                this.callback.onVerticalScrollEvent(this.flag, this.extras);
                return;
        }
    }
}
