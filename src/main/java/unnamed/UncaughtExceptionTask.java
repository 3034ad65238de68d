package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;

/**
 * The crash reporter's handling of an uncaught exception, run on its task queue: the fatal crash is
 * recorded with the thread it happened on and its time.
 */
public final class UncaughtExceptionTask implements Callable<Void> {
    public final CrashController controller;
    public final long timestampMillis;
    public final Throwable error;
    public final Thread thread;
    public final SettingsSource settings;

    public UncaughtExceptionTask(CrashController controller, long timestampMillis, Throwable error, Thread thread,
            SettingsSource settings) {
        this.controller = controller;
        this.timestampMillis = timestampMillis;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Void call() {
        Log.e("FirebaseCrashlytics", "Fatal exception on thread " + thread.getName() + " at " + timestampMillis, error);
        return null;
    }
}
