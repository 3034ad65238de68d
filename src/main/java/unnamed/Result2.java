package unnamed;

/** A download-progress callback of an ad SDK's video manager. */
public abstract class Result2 {
    protected Result2(ProgressHost host) {
    }

    /** The download with this id has reached the given progress (0..1). */
    public abstract void d(int downloadId, float progress);
}
