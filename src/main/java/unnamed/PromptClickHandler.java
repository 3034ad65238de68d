/*
 * Carries one prompt-menu choice for one prompt of a PromtsFragment and runs it once when invoked.
 * It closes the popup, then either launches the prompt editor through the fragment's result
 * launcher, calls the view model's likeOrUnlikePrompt keyed by category and prompt id, or shows a
 * delete confirmation dialog on the fragment's child fragment manager.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.google.gson.Gson;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.ui.activities.AddPromptActivity;
import com.zalnovex.aianywhere.ui.dialogs.DialogConfirmDeletePrompt;
import com.zalnovex.aianywhere.ui.fragments.PromtsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The buttons of the prompts screen's prompt menu: 2 edit, 3 add to quick actions, 4 remove from
 * quick actions, any other delete (after confirmation). Each closes the menu first.
 */
public final class PromptClickHandler implements Function0 {
    public final PromtsFragment fragment;
    public final ResCategory.Templates template;
    public final int action;

    public PromptClickHandler(PromtsFragment fragment, ResCategory.Templates template, int action) {
        this.fragment = fragment;
        this.template = template;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Closing the menu comes before every branch, so the popup is gone even when the next step
        // opens another screen or a dialog.
        fragment.dismissPopupWindow();
        switch (action) {
            case 2: {
                Intent intent = new Intent(fragment.requireContext(), AddPromptActivity.class);
                intent.putExtra("postionCate", fragment.categoryPosition);
                // The whole prompt goes to the editor as Gson JSON under "dataPromt", with the
                // category position beside it under "postionCate".
                intent.putExtra("dataPromt", new Gson().toJson(template));
                ActivityResultLauncher launcher = fragment.goToAddPromt;
                launcher.launch(intent);
                break;
            }
            case 3:
                // Codes 3 and 4 make the same call and differ only in the flag: true here, false
                // below.
                fragment.getViewModel().likeOrUnlikePrompt(template.getCategory_id(), template.getPrompt_id(), true);
                break;
            case 4:
                fragment.getViewModel().likeOrUnlikePrompt(template.getCategory_id(), template.getPrompt_id(), false);
                break;
            default: {
                // The dialog is handed a DeletePromptConfirmAction holding this fragment and
                // prompt; the removal itself is left to that action.
                DialogConfirmDeletePrompt dialog = new DialogConfirmDeletePrompt(new DeletePromptConfirmAction(fragment, template));
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
                break;
            }
        }
        // Function0 must return a value, and Unit.INSTANCE is what Kotlin callers of a
        // Unit-returning lambda receive.
        return Unit.INSTANCE;
    }
}
