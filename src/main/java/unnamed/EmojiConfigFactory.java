package unnamed;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/** Builds the emoji config from the device's font provider. */
public final class EmojiConfigFactory {
    private EmojiConfigFactory() {
    }

    /** The config, or null when the device has no emoji font provider. */
    public static FontEmojiConfig create(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new FontEmojiConfig(config);
    }
}
