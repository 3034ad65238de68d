package unnamed;

/**
 * The process-lifecycle listener that LifecycleFragment notifies on start and resume; target is the
 * AppLifecycleTracker it reports to.
 */
public final class ProcessListener {
    public final Object target;

    public ProcessListener(Object target) {
        this.target = target;
    }
}
