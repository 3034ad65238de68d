package unnamed;

import java.io.File;

/** The deferred ends of file moves and saves. */
public final class FileTransfers {
    private FileTransfers() {
    }

    /** Moves source to destination inside directory (created when missing); a failed rename leaves the source. */
    public static void onFileMoved(File source, File destination, File directory) {
        if (!directory.exists()) {
            directory.mkdirs();
        }
        source.renameTo(destination);
    }

    /** Records a file saved into the store and hands it to the callback. */
    public static void onFileSaved(FileStore store, FileResultCallback callback, File file) {
        synchronized (store.savedFiles) {
            store.savedFiles.add(file);
        }
        callback.onFileResult(file);
    }
}
