/*
 * On confirm, the captured fragment's view model, cast to ChatViewModel, is asked to delete the
 * captured template's prompt id.
 */
package unnamed;

import com.zalnovex.aianywhere.base.fragment.BaseFragment;
import com.zalnovex.aianywhere.datas.models.ResCategory;

/** The delete-prompt dialog's confirm: the prompt is deleted on the server. */
public final class DeletePromptConfirmAction implements DialogClickListener {
    public final BaseFragment<?, ?> fragment;
    public final ResCategory.Templates template;

    public DeletePromptConfirmAction(BaseFragment<?, ?> fragment, ResCategory.Templates template) {
        this.fragment = fragment;
        this.template = template;
    }

    /**
     * A view model of another type fails the cast with ClassCastException.
     */
    @Override
    public void onConfirm() {
        ((ChatViewModel) fragment.getViewModel()).deletePrompt(template.getPrompt_id());
    }
}
