/*
 * Covers three execution modes chosen by constructor. Modes 0 and 1 wrap each Runnable in a
 * ResultDelivery, queue it, and hand only one at a time to the delegate. pending records the
 * Runnable last handed out, and runNext resets it to null once the queue is empty. Mode 2 forwards
 * directly and uses the lock, queue and pending fields to hold a CancellationToken,
 * CancellationTokenSource and TaskCompletionSource instead.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Executes Runnables one at a time on the given executor, or forwards them to it and reports a
 * rejected Runnable to the cancellation source or task.
 */
public final class SerialExecutor implements Executor, TaskQueue {
    public final Executor delegate;
    public final Object lock;
    public final Object queue;
    public Object pending;
    public final int mode;

    /**
     * Mode 2 keeps no queue of its own; it stores the three task objects in the shared fields.
     */
    public SerialExecutor(Executor delegate, CancellationToken cancellationToken, CancellationTokenSource cancellationTokenSource, TaskCompletionSource taskCompletionSource) {
        mode = 2;
        this.delegate = delegate;
        this.lock = cancellationToken;
        this.queue = cancellationTokenSource;
        this.pending = taskCompletionSource;
    }

    public SerialExecutor(ExecutorService executorService) {
        mode = 1;
        this.delegate = executorService;
        this.queue = new ArrayDeque<>();
        this.lock = new Object();
    }

    public SerialExecutor(WorkerExecutor workerExecutor) {
        mode = 0;
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.delegate = workerExecutor;
    }

    @Override
    public void runNext() {
        switch (mode) {
            case 0:
                // Mode 0 takes the lock itself, so it can be called from outside execute.
                synchronized (lock) {
                    Runnable runnable = (Runnable) ((ArrayDeque) queue).poll();
                    // Setting pending, even to null, is what lets the next execute decide whether
                    // it must start the queue.
                    pending = runnable;
                    if (runnable != null) {
                        delegate.execute(runnable);
                    }
                }
                return;
            default:
                // In mode 1 this runs under the lock taken by execute.
                Runnable runnable2 = (Runnable) ((ArrayDeque) queue).poll();
                pending = runnable2;
                if (runnable2 != null) {
                    delegate.execute(runnable2);
                    return;
                }
                return;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(final Runnable runnable) {
        switch (mode) {
            case 0:
                synchronized (lock) {
                    ((ArrayDeque) queue).add(new ResultDelivery(23, this, runnable));
                    // Only an idle executor starts the queue. For example, if A and then B arrive,
                    // A is polled and run at once and pending becomes A, so B waits until runNext
                    // is called again.
                    if (((Runnable) pending) == null) {
                        runNext();
                    }
                }
                return;
            case 1:
                synchronized (lock) {
                    ((ArrayDeque) queue).add(new ResultDelivery(23, this, runnable));
                    if (((Runnable) pending) == null) {
                        runNext();
                    }
                }
                return;
            default:
                Executor executor = delegate;
                try {
                    executor.execute(runnable);
                    return;
                } catch (RuntimeException e) {
                    // If cancellation was already requested, the rejection cancels the source
                    // instead of failing the task. Either way the exception is rethrown to the
                    // caller.
                    if (((CancellationToken) lock).isCancellationRequested()) {
                        ((CancellationTokenSource) queue).cancel();
                    } else {
                        ((TaskCompletionSource) pending).setException(e);
                    }
                    throw e;
                }
        }
    }
}
