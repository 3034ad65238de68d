/*
 * Wraps an EmojiCompat metadata loader callback so that the pool the load ran on is shut down once
 * the load ends, whether it succeeded or failed.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

/** Passes the load result on and then shuts down the pool the load ran on. */
public final class LoaderCallbackWrapper extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallbackWrapper(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        // The finally block shuts the pool down even when the wrapped callback throws. Shutdown
        // lets queued tasks finish but refuses new ones, so this executor cannot serve another
        // load afterwards.
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
