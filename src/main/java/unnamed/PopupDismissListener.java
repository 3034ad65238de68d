package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the menu buttons of an item popup are laid out (focus 0 history, 1 main prompts,
 * 2 prompts): when the buttons would end below the popup's root, the card holding them moves up
 * by the overflow, no higher than the root's top.
 */
public final class PopupDismissListener implements Function0 {
    public final View clickedView;
    public final FrameLayout rootView;
    public final LinearLayout layoutPopup;
    public final int focus;

    public PopupDismissListener(View clickedView, FrameLayout rootView, LinearLayout layoutPopup, int focus) {
        this.clickedView = clickedView;
        this.rootView = rootView;
        this.layoutPopup = layoutPopup;
        this.focus = focus;
    }

    @Override
    public Object invoke() {
        Rect root = ClickBinder.locationOf(rootView);
        Rect buttons = ClickBinder.locationOf(layoutPopup);
        int overflow = buttons.bottom - root.bottom;
        View card = layoutPopup;
        ViewParent parent = card.getParent();
        while (parent instanceof View && parent != rootView) {
            card = (View) parent;
            parent = card.getParent();
        }
        if (overflow > 0 && parent == rootView && card.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) card.getLayoutParams();
            params.topMargin = Math.max(0, params.topMargin - overflow);
            rootView.updateViewLayout(card, params);
        }
        return Unit.INSTANCE;
    }
}
