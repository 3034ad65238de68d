package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A directory of cached files and the files saved into it so far. */
public final class FileStore {
    public final File directory;
    public final List<File> savedFiles = new ArrayList<>();

    public FileStore(File directory) {
        this.directory = directory;
    }

    /** The file of the given name in the store, or null when it does not exist. */
    public File find(String name) {
        File file = new File(directory, name);
        return file.exists() ? file : null;
    }
}
