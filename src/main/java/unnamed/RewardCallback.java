package unnamed;

import android.widget.Toast;

import com.zalnovex.aianywhere.ui.activities.AddPromptActivity;
import com.zalnovex.aichat.chatbot.R;

/**
 * The add-prompt screen's rewarded ad: once the reward is earned the new prompt is created from
 * the form (name, description and command, trimmed) in the selected category with the chosen icon.
 */
public final class RewardCallback implements RewardedAdListener {
    public final AddPromptActivity activity;
    public final ChatSettingsBinding binding;

    public RewardCallback(AddPromptActivity activity, ChatSettingsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onRewardedVideoCompleted() {
        ChatViewModel viewModel = (ChatViewModel) activity.getViewModel();
        viewModel.createPrompt(activity.selectedCategory.getId(), activity.selectedIcon.getCode(),
                StringExt.trim(binding.commandsInput.getText().toString()).toString(),
                StringExt.trim(binding.descriptionInput.getText().toString()).toString(),
                StringExt.trim(binding.titleInput.getText().toString()).toString());
    }

    @Override
    public void onRequestFailed() {
        Toast.makeText(activity, activity.getString(R.string.an_error_occurred_please_try_again_later), Toast.LENGTH_SHORT).show();
    }
}
