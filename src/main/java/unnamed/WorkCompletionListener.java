package unnamed;

/** Hears that a work has finished running and whether it must be scheduled again. */
public interface WorkCompletionListener {
    void onExecuted(WorkIdentifier id, boolean needsReschedule);
}
