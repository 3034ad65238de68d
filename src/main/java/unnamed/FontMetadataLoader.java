/*
 * Loads emoji metadata through the loader that MetadataLoaderAccess takes from the font config.
 * Before each load, any executor set on this object is copied onto that config as its loading
 * executor.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataLoaderAccess;

import java.util.concurrent.Executor;

/** Loads the emoji metadata of a font config, on the executor set under lock. */
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    public final FontRequestEmojiCompatConfig config;

    public FontMetadataLoader(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        synchronized (lock) {
            // With executor null the config keeps whatever loading executor it already had; the
            // field is read under lock, but the load itself runs after the lock is released.
            if (executor != null) {
                config.setLoadingExecutor(executor);
            }
        }
        MetadataLoaderAccess.loaderOf(config).load(callback);
    }
}
