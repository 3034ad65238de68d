package unnamed;

import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.ui.dialogs.DialogConfirmDeletePrompt;
import com.zalnovex.aianywhere.ui.fragments.PromtsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Item events of the prompts screen's grid. 1: a prompt was swiped away. It goes back into the
 * grid and the delete confirmation opens; only a confirmed delete removes it, on the server.
 */
public final class PromptItemHandler implements Function1 {
    public final PromtsFragment fragment;
    public final int kind;

    public PromptItemHandler(PromtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        ResCategory.Templates template = (ResCategory.Templates) item;
        fragment.adapterPromt.submitList((List<ResCategory.Templates>) (List<?>) fragment.getPromptList());
        if (!"plus_promt".equals(template.getPrompt_id())) {
            DialogConfirmDeletePrompt dialog = new DialogConfirmDeletePrompt(new DeletePromptConfirmAction(fragment, template));
            dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
        }
        return Unit.INSTANCE;
    }
}
