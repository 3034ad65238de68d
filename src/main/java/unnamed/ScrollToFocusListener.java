/*
 * Focus listener over a FragmentRegisterBinding. When the view it is attached to gains focus, it
 * hands the binding's mainLayout NestedScrollView and that view to AndroidUtils.scrollToView;
 * losing focus does nothing. The mode given at construction selects a switch branch, but all five
 * branches, cases 0 to 3 and the default, run the same steps. The result is identical whatever
 * mode is passed.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollToFocusListener implements View.OnFocusChangeListener {
    /**
     * Any int is accepted, and no value changes what onFocusChange does.
     */
    public final int mode;
    /**
     * The same binding object is read on every focus change; its mainLayout is the scroll view
     * that moves.
     */
    public final FragmentRegisterBinding binding;

    public ScrollToFocusListener(FragmentRegisterBinding formBinding, int i) {
        this.mode = i;
        this.binding = formBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        FragmentRegisterBinding formBinding;
        switch (this.mode) {
            case 0:
                formBinding = this.binding;
                Checks.checkNotNullParameter(formBinding, "$this_apply");
                // z is the new focus state. Only a gain of focus scrolls, so moving focus away
                // from a field leaves the scroll position alone.
                if (z) {
                    NestedScrollView nestedScrollView = formBinding.mainLayout;
                    Checks.checkNotNullExpressionValue(nestedScrollView, "mainLayout");
                    // The focused view itself is the target handed to scrollToView.
                    Checks.checkNotNull(view);
                    AndroidUtils.scrollToView(nestedScrollView, view);
                    return;
                }
                return;
            case 1:
                formBinding = this.binding;
                Checks.checkNotNullParameter(formBinding, "$this_apply");
                if (z) {
                    NestedScrollView nestedScrollView2 = formBinding.mainLayout;
                    Checks.checkNotNullExpressionValue(nestedScrollView2, "mainLayout");
                    Checks.checkNotNull(view);
                    AndroidUtils.scrollToView(nestedScrollView2, view);
                    return;
                }
                return;
            case 2:
                formBinding = this.binding;
                Checks.checkNotNullParameter(formBinding, "$this_apply");
                if (z) {
                    NestedScrollView nestedScrollView3 = formBinding.mainLayout;
                    Checks.checkNotNullExpressionValue(nestedScrollView3, "mainLayout");
                    Checks.checkNotNull(view);
                    AndroidUtils.scrollToView(nestedScrollView3, view);
                    return;
                }
                return;
            case 3:
                formBinding = this.binding;
                Checks.checkNotNullParameter(formBinding, "$this_apply");
                if (z) {
                    NestedScrollView nestedScrollView4 = formBinding.mainLayout;
                    Checks.checkNotNullExpressionValue(nestedScrollView4, "mainLayout");
                    Checks.checkNotNull(view);
                    AndroidUtils.scrollToView(nestedScrollView4, view);
                    return;
                }
                return;
            // The default branch covers every mode outside 0 to 3 and repeats the same scroll.
            default:
                formBinding = this.binding;
                Checks.checkNotNullParameter(formBinding, "$this_apply");
                if (z) {
                    NestedScrollView nestedScrollView5 = formBinding.mainLayout;
                    Checks.checkNotNullExpressionValue(nestedScrollView5, "mainLayout");
                    Checks.checkNotNull(view);
                    AndroidUtils.scrollToView(nestedScrollView5, view);
                    return;
                }
                return;
        }
    }
}
