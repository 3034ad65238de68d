package unnamed;

/** Writes breadcrumbs into the crash reporter core. */
public final class EventBreadcrumbSink {
    public final CrashCore core;

    public EventBreadcrumbSink(CrashCore core) {
        this.core = core;
    }
}
