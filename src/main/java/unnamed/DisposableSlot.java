/*
 * Runs a cancel listener without letting setCallback swap listeners mid-call. cancel takes effect
 * once: it marks the slot disposed and calls the current listener outside the lock while running
 * is set. setCallback waits for running to clear, then installs the new listener and calls it
 * right away if the slot is already disposed.
 */
package unnamed;
import androidx.core.os.CancellationSignal;

public final class DisposableSlot {
    public boolean disposed;
    public CancellationSignal.OnCancelListener callback;
    public boolean running;

    public final void cancel() {
        CancellationSignal.OnCancelListener callback;
        // disposed is checked and set under the lock so a second cancel returns at once; the
        // listener is captured here so it runs without holding the lock.
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            this.running = true;
            callback = this.callback;
        }
        if (callback != null) {
            try {
                callback.onCancel();
            } catch (Throwable e) {
                // running is cleared and waiters woken even when the listener throws, so
                // setCallback never stays blocked; the exception is then rethrown.
                synchronized (this) {
                    this.running = false;
                    notifyAll();
                }
                throw e;
            }
        }
        synchronized (this) {
            this.running = false;
            notifyAll();
        }
    }

    public final void setCallback(CancellationSignal.OnCancelListener callback) {
        boolean disposed;
        synchronized (this) {
            // Waits in a loop because wait can return spuriously or on interrupt, which is
            // swallowed; passing the current listener again returns without calling it.
            while (this.running) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            CancellationSignal.OnCancelListener callback2 = this.callback;
            if (callback2 != callback) {
                this.callback = callback;
                disposed = this.disposed;
            } else {
                return;
            }
        }
        if (disposed) {
            callback.onCancel();
        }
    }
}
