package unnamed;

/** A download-progress callback of an ad SDK's video manager. */
public abstract class DownloadProgressCallback {
    protected DownloadProgressCallback(ProgressHost host) {
    }

    /** The download with this id has reached the given progress (0..1). */
    public abstract void d(int downloadId, float progress);
}
