package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs a block on the main thread: at once when already there, else posted to it. */
public final class MainThreadExecutor {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadExecutor() {
    }

    public static void runOnUiThread(Runnable block) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.run();
        } else {
            handler.post(block);
        }
    }
}
