/*
 * Sends a sign-up button press to the fragment's listener according to the action number, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zalnovex.aianywhere.ui.fragments.authentications.RegisterFragment;

/**
 * Sign-up screen buttons: 0 "sign in" and 1 back return to the sign-in form, 2 Google, 3 Facebook.
 */
public final class RegisterClickListener implements Function0 {
    public final RegisterFragment fragment;
    public final int action;

    public RegisterClickListener(RegisterFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        MyFragmentListener listener = fragment.listener;
        // A null listener turns the press into a no-op, but invoke still returns Unit.
        if (listener != null) {
            if (action == 2) {
                listener.loginWithGoogle();
            } else if (action == 3) {
                listener.loginWithFacebook();
            } else {
                listener.showLoginFragment();
            }
        }
        return Unit.INSTANCE;
    }
}
