package unnamed;

import androidx.work.impl.model.WorkSpec;

/** The run of one work spec in the processor. */
public final class WorkRunner {
    public final WorkSpec workSpec;

    public WorkRunner(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
