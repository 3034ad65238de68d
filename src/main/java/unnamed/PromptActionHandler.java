/*
 * Runs one prompt-template action for MainPromtFragment, chosen by the caseIndex fixed at
 * construction. Cases 0 and 1 open ChatActivity with the template as JSON. Case 2 opens
 * AddPromptActivity with the template and the selected category index. Cases 3 and 4 call
 * likeOrUnlikePrompt with true or false. Any other index shows a delete confirmation dialog. Each
 * branch returns Unit so the object works as a Kotlin Function0.
 */
package unnamed;

import android.content.Intent;

import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.ui.activities.AddPromptActivity;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.dialogs.DialogConfirmDeletePrompt;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.MainPromtFragment;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;

public final class PromptActionHandler implements Function0 {
    public final MainPromtFragment fragment;
    public final ResCategory.Templates template;
    public final int caseIndex;

    public PromptActionHandler(MainPromtFragment fragment, ResCategory.Templates template , int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.template  = template;
    }

    @Override
    public final Object invoke() {
        // Indexes with no case, including negatives and 5 or above, fall through to the delete
        // path after the switch.
        switch (caseIndex){
            case 0 : {
                MainPromtFragment fragment = this.fragment;
                // The checks run before the fragment or template is used to build an intent.
                Checks.checkParameterNotNull(fragment, "this$0");
                ResCategory.Templates templates = this.template;
                Checks.checkParameterNotNull(templates, "$it");
                Intent intent = new Intent(fragment.requireContext(), ChatActivity.class);
                // Intent extras cannot hold the template object here, so it travels as a Gson JSON
                // string.
                intent.putExtra("dataTemplatePrompt", new Gson().toJson(templates));
                ActivityResultLauncher launcher = fragment.launcherChatActivity;
                // If the launcher is null, throwUninitialized reports launcherChatActivity by
                // name, and the throw null after it ends the branch without a normal return.
                if (launcher != null) {
                    launcher.launch(intent);
                    return Unit.INSTANCE;
                }
                Checks.throwUninitialized("launcherChatActivity");
                throw null;
            }

            // Does the same as case 0, so both indexes lead to the chat screen.
            case 1 : {
                    MainPromtFragment fragment = this.fragment;
                    Checks.checkParameterNotNull(fragment, "this$0");
                    ResCategory.Templates templates = this.template;
                    Checks.checkParameterNotNull(templates, "$it");
                    Intent intent = new Intent(fragment.requireContext(), ChatActivity.class);
                    intent.putExtra("dataTemplatePrompt", new Gson().toJson(templates));
                    ActivityResultLauncher launcher = fragment.launcherChatActivity;
                    if (launcher != null) {
                        launcher.launch(intent);
                        return Unit.INSTANCE;
                    }
                    Checks.throwUninitialized("launcherChatActivity");
                    throw null;
            }
            case 2 : {
                MainPromtFragment fragment = this.fragment;
                ResCategory.Templates template = this.template;
                Checks.checkParameterNotNull(fragment, "this$0");
                Checks.checkParameterNotNull(template, "$item");
                // dismissPopup runs before the editor is launched.
                fragment.dismissPopup();
                Intent intent = new Intent(fragment.requireContext(), AddPromptActivity.class);
                // The extra keys are used exactly as spelled; renaming them changes the keys the
                // launched activity receives.
                intent.putExtra("postionCate", fragment.selectedCategoryIndex);
                intent.putExtra("dataPromt", new Gson().toJson(template));
                ActivityResultLauncher launcher = fragment.goToAddPromt;
                if (launcher != null) {
                    launcher.launch(intent);
                    return Unit.INSTANCE;
                }
                Checks.throwUninitialized("goToAddPromt");
                throw null;
            }

            case 3 : {
                MainPromtFragment fragment = this.fragment;
                ResCategory.Templates template = this.template;
                Checks.checkParameterNotNull(fragment, "this$0");
                Checks.checkParameterNotNull(template, "$item");
                ((ChatViewModel) fragment.getViewModel()).likeOrUnlikePrompt(template.getCategory_id(), template.getPrompt_id(), true);
                // likeOrUnlikePrompt runs with the template's category and prompt ids and true,
                // and the popup is dismissed afterwards.
                fragment.dismissPopup();
                return Unit.INSTANCE;
            }

            case 4 : {
                MainPromtFragment fragment = this.fragment;
                ResCategory.Templates template = this.template;
                Checks.checkParameterNotNull(fragment, "this$0");
                Checks.checkParameterNotNull(template, "$item");
                ((ChatViewModel) fragment.getViewModel()).likeOrUnlikePrompt(template.getCategory_id(), template.getPrompt_id(), false);
                // Same as case 3 but passes false, and again the popup is dismissed only after the
                // view model call.
                fragment.dismissPopup();
                return Unit.INSTANCE;
            }
        }

        // This is the default path for every caseIndex not handled above.
        MainPromtFragment fragment = this.fragment;
        ResCategory.Templates template = this.template;
        Checks.checkParameterNotNull(fragment, "this$0");
        Checks.checkParameterNotNull(template, "$item");
        fragment.dismissPopup();
        // Deletion waits for confirmation. The dialog receives a DeletePromptConfirmAction holding
        // the fragment and template, and it is shown through the fragment's child fragment
        // manager.
        DialogConfirmDeletePrompt dialogConfirmDeletePrompt = new DialogConfirmDeletePrompt(new DeletePromptConfirmAction(fragment, template));
        dialogConfirmDeletePrompt.show(fragment.getChildFragmentManager(), dialogConfirmDeletePrompt.getTag());
        return Unit.INSTANCE;
    }
}
