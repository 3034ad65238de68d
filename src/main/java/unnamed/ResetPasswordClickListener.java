/*
 * Sends both reset-password buttons to the fragment listener's sign-in form; action is stored but
 * never changes the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zalnovex.aianywhere.ui.fragments.authentications.ResetPasswordFragment;

/**
 * Reset-password screen buttons: 0 "sign in" and 1 back, both return to the sign-in form.
 */
public final class ResetPasswordClickListener implements Function0 {
    public final ResetPasswordFragment fragment;
    public final int action;

    public ResetPasswordClickListener(ResetPasswordFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        MyFragmentListener listener = fragment.listener;
        // With no listener the press does nothing, and invoke still returns Unit.
        if (listener != null) {
            listener.showLoginFragment();
        }
        return Unit.INSTANCE;
    }
}
