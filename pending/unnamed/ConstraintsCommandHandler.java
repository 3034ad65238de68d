/*
 * Holds what a constraints command needs: the context, the processor it reports to, the start id
 * of its request, and a WorkSpecModel built from the work manager runtime's trackers.
 */
package unnamed;

import android.content.Context;

public final class ConstraintsCommandHandler {
    public static final String TAG = AppLogger.tagWithPrefix("ConstraintsCmdHandler");
    public final Context context;
    public final WorkSpecModel constraintsController;
    public final CommandProcessor processor;
    public final int startId;


    public ConstraintsCommandHandler(Context context, CommandProcessor processor, int startId, WorkManagerCore workManager) {
        this.context = context;
        this.processor = processor;
        this.startId = startId;
        this.constraintsController = new WorkSpecModel(workManager.runtime.trackers);
    }
}
