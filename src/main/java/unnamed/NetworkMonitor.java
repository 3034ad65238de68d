package unnamed;

import android.content.Context;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** WorkManager's network-state tracker, with the app context and state update under the names the copied callback uses. */
public class NetworkMonitor extends NetworkStateTracker {
    public final Context context;

    public NetworkMonitor(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        this.context = mAppContext;
    }

    public void update(NetworkState state) {
        setState(state);
    }
}
