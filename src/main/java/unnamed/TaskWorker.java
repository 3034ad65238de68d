package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Runs work on one executor and hands back a Task for its result. */
public final class TaskWorker {
    public final Executor executor;

    public TaskWorker(Executor executor) {
        this.executor = executor;
    }

    public Task submit(Callable callable) {
        return Tasks.call(this.executor, callable);
    }

    public Task submit(Runnable runnable) {
        return Tasks.call(this.executor, () -> {
            runnable.run();
            return null;
        });
    }
}
