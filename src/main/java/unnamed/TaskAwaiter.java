package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Waits for a Task, also on the main thread (where Tasks.await refuses): a latch that any outcome of the
 * task releases, with a shorter wait on the main thread.
 */
public final class TaskAwaiter {
    private static final Executor DIRECT = Runnable::run;

    private TaskAwaiter() {
    }

    public static <T> T await(Task<T> task) throws InterruptedException, TimeoutException {
        ComponentWrapper latchHolder = new ComponentWrapper(0);
        task.addOnSuccessListener(DIRECT, latchHolder);
        task.addOnFailureListener(DIRECT, latchHolder);
        task.addOnCanceledListener(DIRECT, latchHolder);
        CountDownLatch latch = (CountDownLatch) latchHolder.target;
        long seconds = Looper.getMainLooper() == Looper.myLooper() ? 3 : 4;
        latch.await(seconds, TimeUnit.SECONDS);
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        throw new TimeoutException();
    }
}
