package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/** Runs a callable on the thread it is executed on and settles a task with its result or failure. */
public final class CallableRunnable implements Runnable {
    public final int kind;
    public final Callable callable;
    public final TaskCompletionSource source;

    public CallableRunnable(int kind, Callable callable, TaskCompletionSource source) {
        this.kind = kind;
        this.callable = callable;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
