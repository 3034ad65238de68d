/*
 * On the first resume, schedules an EmojiLoadRunnable on the main thread after 500 ms and then
 * unregisters itself, so later resumes schedule nothing.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitCallback implements DefaultLifecycleObserver {
    public final EmojiCompatInitializer initializer;
    public final Lifecycle callback;

    public EmojiInitCallback(EmojiCompatInitializer emojiCompatInitializer, Lifecycle lifecycle) {
        this.initializer = emojiCompatInitializer;
        this.callback = lifecycle;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // getClass() throws NullPointerException if no initializer was given. From API 28 an async
        // handler is used, whose messages are not held back by synchronous barriers; older
        // versions use a plain main-looper handler.
        this.initializer.getClass();
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper()))
                .postDelayed(new EmojiLoadRunnable(0), 500L);
        this.callback.removeObserver(this);
    }
}
