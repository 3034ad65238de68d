package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Reset-password email field (1): on focus it is scrolled into view and loses its error mark.
 */
public final class ResetPasswordFocusListener implements View.OnFocusChangeListener {
    public final FragmentResetPasswordBinding binding;
    public final int field;

    public ResetPasswordFocusListener(FragmentResetPasswordBinding binding, int field) {
        this.binding = binding;
        this.field = field;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.edtEmail.setError(null);
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()));
        }
    }
}
