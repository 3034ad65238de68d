package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Where the overlay's image work runs: one background thread, and the main thread for results. */
public final class ImageTasks {
    /** The main-thread handler that image results are posted to. */
    public static final Lazy lazyState = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    /** One worker thread, kept alive for a minute between tasks. */
    public static final Lazy executor = LazyKt.lazy(() -> {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        pool.allowCoreThreadTimeOut(true);
        return pool;
    });

    private ImageTasks() {
    }
}
