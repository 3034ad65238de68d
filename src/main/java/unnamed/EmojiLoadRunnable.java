package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** Posted runnables by kind; kind 0 loads the emoji font once EmojiCompat is configured. */
public final class EmojiLoadRunnable implements Runnable {
    public final int kind;

    public EmojiLoadRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && EmojiCompat.isConfigured()) {
            EmojiCompat.get().load();
        }
    }
}
