package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs work on the "MLHandler" thread that TaggedDelegate.getInstance() starts once. */
public enum WorkerExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        ((Handler) TaggedDelegate.getInstance().target).post(runnable);
    }
}
