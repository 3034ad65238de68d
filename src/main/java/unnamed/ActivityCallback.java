package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zalnovex.aianywhere.ui.activities.MainActivity;

/**
 * Results the main screen receives: 0 the push token, kept as the device token that the requests
 * of every view model carry (CategoryHost.param2); 1 and 2 the two launchers registered at
 * construction and 3 the notification settings screen, whose results need nothing done (the
 * permission is read again on resume).
 */
public final class ActivityCallback implements OnCompleteListener<String>, ActivityResultCallback<Object> {
    private final MainActivity activity;
    private final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            CategoryHost.param2 = task.getResult();
        }
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
