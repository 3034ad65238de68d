package unnamed;

import android.widget.Toast;

import com.zalnovex.aianywhere.ui.activities.EditProfileActivity;
import com.zalnovex.aichat.chatbot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the profile screen. Made as (activity, binding) it follows the busy flag and shows
 * or hides the loading dialog; made as (binding, activity) it shows an error as a toast.
 */
public final class ObserveLambda implements Function1<Object, Unit> {
    private final EditProfileActivity activity;
    private final ProfileLayoutBinding binding;
    private final boolean forError;

    public ObserveLambda(EditProfileActivity activity, ProfileLayoutBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.forError = false;
    }

    public ObserveLambda(ProfileLayoutBinding binding, EditProfileActivity activity) {
        this.activity = activity;
        this.binding = binding;
        this.forError = true;
    }

    @Override
    public Unit invoke(Object value) {
        if (!forError) {
            if (Boolean.TRUE.equals(value)) {
                activity.showLoadingDialog();
            } else {
                activity.dismissLoadingDialog();
                binding.swipeRefreshLayout.setRefreshing(false);
            }
            return Unit.INSTANCE;
        }
        if (value == null || Boolean.FALSE.equals(value)) {
            return Unit.INSTANCE;
        }
        String message = value instanceof String && ((String) value).length() > 0
                ? (String) value : activity.getString(R.string.an_error_occurred_please_try_again_later);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
