package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalnovex.aianywhere.base.fragment.BaseFragment;

/**
 * Results of screens started for a result. 7: back on the home screen from a chat that sent
 * something, the conversation list is fetched again. 26: back on the prompts screen from saving a
 * prompt, the categories are fetched again.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Object> {
    public final Object target;
    public final int kind;

    public ActivityResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (((ActivityResult) result).getResultCode() != Activity.RESULT_OK) {
            return;
        }
        ChatViewModel viewModel = (ChatViewModel) ((BaseFragment<?, ?>) target).getViewModel();
        switch (kind) {
            case 7:
                viewModel.fetchConversationBriefs();
                break;
            case 26:
                viewModel.fetchCategories();
                break;
            default:
                break;
        }
    }
}
