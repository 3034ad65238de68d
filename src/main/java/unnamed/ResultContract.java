/*
 * Wraps one of three AndroidX activity-result contracts behind Object input and output, so every
 * screen can register them through a single type. The delegate is picked once, in the constructor.
 * After that, createIntent, parseResult and getSynchronousResult all forward to it unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts the screens register, chosen by kind: 0 requests several
 * permissions, 1 starts an activity for its result, 2 starts an IntentSender for its result.
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
    /**
     * A raw type, so Object values pass straight through. The caller must supply the input the
     * chosen contract expects: a String array for kind 0, an Intent by default, an
     * IntentSenderRequest for kind 2.
     */
    private final ActivityResultContract delegate;

    public ResultContract(int kind) {
        switch (kind) {
            case 0:
                delegate = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 2:
                delegate = new ActivityResultContracts.StartIntentSenderForResult();
                break;
            // Every kind other than 0 and 2 lands here, not only 1.
            default:
                delegate = new ActivityResultContracts.StartActivityForResult();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // Kind 0 can answer at once when all permissions are already granted. The base contract
        // returns null, so for those the launcher goes on to createIntent.
        return delegate.getSynchronousResult(context, input);
    }
}
