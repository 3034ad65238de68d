package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitCallback implements vt0 {
    public final EmojiCompatInitializer initializer;
    public final mh2 callback;

    public EmojiInitCallback(EmojiCompatInitializer emojiCompatInitializer, mh2 lifecycle) {
        this.initializer = emojiCompatInitializer;
        this.callback = lifecycle;
    }

    @Override
    public final void a(th2 owner) {
        // From API 28 the handler comes from qf0; older versions use a plain main-looper handler.
        // The task runs 500 ms later.
        this.initializer.getClass();
        (Build.VERSION.SDK_INT >= 28 ? qf0.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper()))
                .postDelayed(new i51(0), 500L);
        // Removes itself from the lifecycle so this runs only once.
        this.callback.b(this);
    }
}
