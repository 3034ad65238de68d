/*
 * Runs one sign-in screen button, chosen by the action code set at construction. Back finishes the
 * hosting activity. The other codes go through the fragment's listener to swap in the
 * reset-password or sign-up screen, or to start Google or Facebook sign-in. Each path returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zalnovex.aianywhere.ui.fragments.authentications.LoginFragment;
import com.zalnovex.aianywhere.ui.fragments.authentications.RegisterFragment;
import com.zalnovex.aianywhere.ui.fragments.authentications.ResetPasswordFragment;

/**
 * Sign-in screen buttons: 0 back, 1 reset password, 2 sign up, 3 Google, 4 Facebook.
 */
public final class LoginClickListener implements Function0 {
    public final LoginFragment fragment;
    public final int action;

    public LoginClickListener(LoginFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        MyFragmentListener listener = fragment.listener;
        // Back is checked before the listener, so it works without one. For any other code a null
        // listener turns the tap into a no-op, and every code above 3 is treated as Facebook.
        if (action == 0) {
            fragment.requireActivity().finish();
        } else if (listener == null) {
            return Unit.INSTANCE;
        } else if (action == 1) {
            listener.replaceFragment(new ResetPasswordFragment());
        } else if (action == 2) {
            listener.replaceFragment(new RegisterFragment());
        } else if (action == 3) {
            listener.loginWithGoogle();
        } else {
            listener.loginWithFacebook();
        }
        return Unit.INSTANCE;
    }
}
