package unnamed;

import com.zalnovex.aianywhere.ui.fragments.PromtsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap outside the prompt menu of the prompts screen (10) closes the menu. */
public final class PromtsPopupClickListener implements Function0 {
    public final PromtsFragment fragment;
    public final int kind;

    public PromtsPopupClickListener(PromtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        fragment.dismissPopupWindow();
        return Unit.INSTANCE;
    }
}
