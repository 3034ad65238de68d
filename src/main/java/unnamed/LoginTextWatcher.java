/*
 * Clears the error mark of one sign-in field once its text changes. Field 0 means the email field
 * and any other value the password field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Sign-in password field (1): typing clears its error mark.
 */
public final class LoginTextWatcher implements TextWatcher {
    public final FragmentLoginBinding binding;
    public final int field;

    public LoginTextWatcher(FragmentLoginBinding binding, int field) {
        this.binding = binding;
        this.field = field;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every edit, so a validation error vanishes with the first typed or deleted
     * character. The other two hooks do nothing.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        (field == 0 ? binding.edtEmail : binding.edtPassword).setError(null);
    }
}
