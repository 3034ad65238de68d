package unnamed;

import android.app.Activity;

import androidx.core.util.Consumer;

/** A registered watcher of window layout changes: the consumer that gets each new snapshot. */
public final class LayoutInfoListener {
    public final Consumer<LayoutInfoSnapshot> consumer;

    public LayoutInfoListener(Consumer<LayoutInfoSnapshot> consumer) {
        this.consumer = consumer;
    }

    // The activity watched, the executor the consumer runs on and the last layout handed on (hubs:
    // CallbackAdapter2's layout callback).
    public Activity activity;
    public java.util.concurrent.Executor executor;
    public LayoutInfoSnapshot lastLayout;

    public LayoutInfoListener(Activity activity, java.util.concurrent.Executor executor, Consumer<LayoutInfoSnapshot> consumer) {
        this(consumer);
        this.activity = activity;
        this.executor = executor;
    }
}
