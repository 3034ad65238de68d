package unnamed;

import java.io.File;

/** Hears which file a file request or save ended with (null when there is none). */
public interface FileResultCallback {
    void onFileResult(File file);
}
