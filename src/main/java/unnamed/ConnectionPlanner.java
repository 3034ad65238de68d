package unnamed;

import java.util.ArrayDeque;

/** Plans the connection attempts of one call; plans put back for a retry wait in deferredPlans. */
public abstract class ConnectionPlanner {
    public final ActiveCall call;
    public final ArrayDeque<ConnectPlan> deferredPlans = new ArrayDeque<>();

    public ConnectionPlanner(ActiveCall call) {
        this.call = call;
    }

    public abstract ConnectPlan plan() throws java.io.IOException;

    /** Whether another plan may be tried after the failed connection (null: none was made). */
    public abstract boolean hasNext(PooledConnection failedConnection);
}
