package unnamed;

import androidx.work.impl.model.WorkSpec;

/** Helpers on WorkManager's work specs. */
public final class WorkSpecs {
    private WorkSpecs() {
    }

    /** The spec's id; this WorkManager version keeps no generation, so it is 0. */
    public static WorkIdentifier toWorkGenerationalId(WorkSpec workSpec) {
        return new WorkIdentifier(workSpec.id, 0);
    }
}
