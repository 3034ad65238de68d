package unnamed;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Runs works and tells its listeners when each has finished; the running works are kept by spec id. */
public final class WorkProcessor {
    public static final String TAG = Logger.tagWithPrefix("Processor");
    public final Object lock = new Object();
    public final ArrayList<WorkCompletionListener> executionListeners = new ArrayList<>();
    private final Map<String, WorkRunner> runners = new HashMap<>();

    /** The runner registered for the spec id, or null. Callers hold lock. */
    public WorkRunner findWorkRunner(String workSpecId) {
        return runners.get(workSpecId);
    }

    /** Drops the runner registered for the spec id. Callers hold lock. */
    public WorkRunner removeWorkRunner(String workSpecId) {
        return runners.remove(workSpecId);
    }
}
