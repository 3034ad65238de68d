package unnamed;

/** The crash reporter's controller: its background task queue. */
public final class CrashController {
    public final TaskWorker tasks;

    public CrashController(TaskWorker tasks) {
        this.tasks = tasks;
    }
}
