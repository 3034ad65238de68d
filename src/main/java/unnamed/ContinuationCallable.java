package unnamed;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/**
 * Kind 0: the step after the user chose whether unsent crash reports are sent. There is no crash
 * report store here, so there is nothing to send or delete either way; the step ends at once.
 */
public final class ContinuationCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Boolean send;

    public ContinuationCallable(int kind, Object owner, Boolean send) {
        this.kind = kind;
        this.owner = owner;
        this.send = send;
    }

    @Override
    public Object call() {
        return Tasks.forResult(null);
    }
}
