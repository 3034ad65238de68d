package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Sign-in form fields (0 email, 1 password): a field that gains focus is scrolled into view and
 * loses its error mark.
 */
public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final FragmentLoginBinding binding;
    public final int field;

    public LoginFocusListener(FragmentLoginBinding binding, int field) {
        this.binding = binding;
        this.field = field;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            (field == 0 ? binding.edtEmail : binding.edtPassword).setError(null);
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()));
        }
    }
}
