package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Work posted on an executor with two captured values. Kind 28: FirebaseMessaging's token request,
 * run on the messaging executor: the token (or the failure) completes the captured source.
 */
public final class TokenRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TokenRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                FirebaseMessaging messaging = (FirebaseMessaging) first;
                TaskCompletionSource source = (TaskCompletionSource) second;
                try {
                    source.setResult(messaging.blockingGetToken());
                } catch (Exception e) {
                    source.setException(e);
                }
        }
    }
}
