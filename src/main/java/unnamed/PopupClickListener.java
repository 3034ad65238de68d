package unnamed;

import com.zalnovex.aianywhere.ui.fragments.mainactivities.MainPromtFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap outside the prompt menu of the main prompt screen (15) closes the menu. */
public final class PopupClickListener implements Function0 {
    public final MainPromtFragment fragment;
    public final int kind;

    public PopupClickListener(MainPromtFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        fragment.dismissPopup();
        return Unit.INSTANCE;
    }
}
