/*
 * Each invoke dispatches on kind and returns Unit. Kinds 2 and 3 read their URLs from
 * RemoteConfigKeys and open them with an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;
import com.zalnovex.aichat.chatbot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** SubcriptionActivity's buttons. 0: continue (buy the selected plan); 1: back; 2: terms; 3: privacy. */
public final class ActivityClickListener implements Function0<Object> {
    public final SubcriptionActivity activity;
    public final int kind;

    public ActivityClickListener(SubcriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // A premium user gets a toast and no purchase flow; otherwise the flow is started
                // for yearlyProductId.
                if (activity.getDiComponent().getPrefsManager().isPremium()) {
                    Toast.makeText(activity, activity.getString(R.string.you_are_already_a_premium_member), Toast.LENGTH_SHORT).show();
                } else {
                    activity.launchPurchaseFlow(activity.yearlyProductId);
                }
                break;
            case 1:
                SubcriptionActivity.handleBackPress(activity);
                break;
            case 2:
                open((String) RemoteConfigKeys.keyTermOfUse.getValue(RemoteConfigKeys.INSTANCE, RemoteConfigKeys.PROPERTIES[34]));
                break;
            // Reached for 3 and for any kind not listed above.
            default:
                open(RemoteConfigKeys.INSTANCE.getKeyPrivacy());
                break;
        }
        return Unit.INSTANCE;
    }

    private void open(String url) {
        // Failures such as no app handling the link are caught and printed, so a bad link does not
        // crash the screen.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
