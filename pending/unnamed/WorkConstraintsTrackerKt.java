/*
 * Starts a coroutine that tracks constraints for one work spec and reports to the listener,
 * returning the job that owns it.
 */
package unnamed;

public abstract class WorkConstraintsTrackerKt {
    public static final String TAG;

    static {
        TAG = WorkLogger.tagWithPrefix("WorkConstraintsTracker");
    }

    public static final ConstraintsJob launchConstraintsTracker(final WorkSpecModel workSpecModel, final WorkInfoSource workInfoSource, final CoroutineDispatcherHolder coroutineDispatcherHolder, final ConstraintsListener constraintsListener) {
        final ConstraintsJob job = JobFactory.create();
        // The scope's context joins the dispatcher with the new job, so cancelling the returned
        // job also stops the tracking coroutine.
        Coroutines.launch(CoroutineScopes.of(coroutineDispatcherHolder.plus(job)), null, null, new ConstraintsTrackerJob(workSpecModel, workInfoSource, constraintsListener, null), 3);
        return job;
    }
}
