package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Writes one breadcrumb (time since the core started, text) into the breadcrumb log. */
public final class BreadcrumbWriteTask implements Runnable {
    /** The breadcrumbs written so far, oldest first. */
    public static final List<String> LOG = new ArrayList<>();

    public final CrashController controller;
    public final long time;
    public final String message;

    public BreadcrumbWriteTask(CrashController controller, long time, String message) {
        this.controller = controller;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (LOG) {
            LOG.add(time + " " + message);
        }
    }
}
