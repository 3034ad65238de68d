package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The video manager of an ad SDK: keeps the last progress of each video download. */
public class ProgressHost {
    private final Map<Integer, Float> progressById = new HashMap<>();

    private void d(int downloadId, float progress) {
        synchronized (progressById) {
            progressById.put(downloadId, progress);
        }
    }

    /** Accessor for {@link #d} as the compiler makes it for an inner class. */
    public static void access$1201(ProgressHost host, int downloadId, float progress) {
        host.d(downloadId, progress);
    }
}
