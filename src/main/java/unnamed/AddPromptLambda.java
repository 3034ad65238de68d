package unnamed;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.datas.models.ResIconPrompt;
import com.zalnovex.aianywhere.ui.activities.AddPromptActivity;
import com.zalnovex.aichat.chatbot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Results on the add-prompt screen. 0: the icon chosen in the icon sheet becomes the prompt's icon
 * and shows in the card. 1 (category result of a new prompt) and 3 (saved edit): the loading view
 * closes and, with a result, the screen closes with RESULT_OK so the prompt list reloads. 2: a
 * prompt fetched from the server fills the form.
 */
public final class AddPromptLambda implements Function1<Object, Unit> {
    public final AddPromptActivity activity;
    public final int kind;

    public AddPromptLambda(AddPromptActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        ChatSettingsBinding binding = (ChatSettingsBinding) activity.getBinding();
        switch (kind) {
            case 0: {
                ResIconPrompt.IconData icon = (ResIconPrompt.IconData) value;
                activity.selectedIcon = icon;
                Glide.with(activity).load("https://app.example/aianywhere" + icon.getLink())
                        .placeholder(R.drawable.ic_add_quick_promt).into(binding.iconImage);
                break;
            }
            case 2: {
                activity.dismissLoadingDialog();
                if (value != null) {
                    ResCategory.Templates prompt = (ResCategory.Templates) value;
                    activity.promptTemplate = prompt;
                    binding.commandsInput.setText(prompt.getPrompt_name());
                    binding.descriptionInput.setText(prompt.getPrompt_description());
                    binding.titleInput.setText(prompt.getPrompt_commands_description());
                }
                break;
            }
            default:
                activity.dismissLoadingDialog();
                if (value != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
