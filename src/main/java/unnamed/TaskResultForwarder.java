/*
 * Continuation that copies a finished task's outcome into a TaskCompletionSource. Modes 0 and 1
 * behave the same and use trySetResult and trySetException, which do nothing if the source is
 * already complete. Any other mode uses setResult and setException, which throw
 * IllegalStateException if it is. A failed task with no exception, such as a cancelled one, leaves
 * the source untouched, and every path returns null.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultForwarder implements Continuation {
    public final int mode;
    public final TaskCompletionSource source;

    public TaskResultForwarder(int i, TaskCompletionSource taskCompletionSource) {
        this.mode = i;
        this.source = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        switch (this.mode) {
            case 0: {
                boolean isSuccessful = task.isSuccessful();
                TaskCompletionSource taskCompletionSource = this.source;
                if (isSuccessful) {
                    // getResult is read only after isSuccessful is true, since on a failed task it
                    // would throw.
                    taskCompletionSource.trySetResult(task.getResult());
                    return null;
                } else if (task.getException() == null) {
                    return null;
                } else {
                    taskCompletionSource.trySetException(task.getException());
                    return null;
                }
            }
            case 1: {
                boolean isSuccessful = task.isSuccessful();
                TaskCompletionSource taskCompletionSource = this.source;
                if (isSuccessful) {
                    taskCompletionSource.trySetResult(task.getResult());
                    return null;
                } else if (task.getException() == null) {
                    return null;
                } else {
                    taskCompletionSource.trySetException(task.getException());
                    return null;
                }
            }
            default:
                if (task.isSuccessful()) {
                    // Plain setters are used here, so completing the same source a second time
                    // throws instead of being ignored.
                    this.source.setResult(task.getResult());
                    return null;
                } else if (task.getException() == null) {
                    return null;
                } else {
                    this.source.setException(task.getException());
                    return null;
                }
        }
    }
}
