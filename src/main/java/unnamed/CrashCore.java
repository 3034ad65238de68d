package unnamed;

/** The crash reporter core: when it started and its controller. */
public final class CrashCore {
    public final long startTime;
    public final CrashController controller;

    public CrashCore(long startTime, CrashController controller) {
        this.startTime = startTime;
        this.controller = controller;
    }
}
