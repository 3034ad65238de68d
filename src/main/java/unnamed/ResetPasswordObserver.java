/*
 * Handles the values the reset-password fragment observes, picked by action. For 0 the value is
 * cast to Boolean and toggles the loading view. Any other action casts it to ResResetPassword and
 * reacts to its code.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.Toast;

import com.zalnovex.aianywhere.datas.models.ResResetPassword;
import com.zalnovex.aianywhere.ui.fragments.authentications.ResetPasswordFragment;
import com.zalnovex.aichat.chatbot.R;

/**
 * Reset-password observers: 0 gets the loading flag, 1 the answer. On code 200 the server's
 * message is shown and the sign-in form comes back; 1004 (invalid email) marks the email field.
 */
public final class ResetPasswordObserver implements Function1 {
    public final ResetPasswordFragment fragment;
    public final int action;

    public ResetPasswordObserver(ResetPasswordFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        if (action == 0) {
            // Action 0 expects a Boolean value; true shows the loading view and false hides it.
            if ((Boolean) value) {
                fragment.showLoading();
            } else {
                fragment.hideLoading();
            }
            return Unit.INSTANCE;
        }
        // Every action except 0 is treated as the server answer.
        ResResetPassword res = (ResResetPassword) value;
        if (res.getCode() == 200) {
            // The toast shows the server's message text as it arrives.
            Toast.makeText(fragment.requireActivity(), res.getMessage(), Toast.LENGTH_LONG).show();
            MyFragmentListener listener = fragment.listener;
            if (listener != null) {
                listener.showLoginFragment();
            }
            return Unit.INSTANCE;
        }
        if (res.getCode() == 1004) {
            ((FragmentResetPasswordBinding) fragment.binding).edtEmail.setError(fragment.getString(R.string.enter_a_valid_email));
            return Unit.INSTANCE;
        }
        // Any other code, including failures other than 1004, gets the generic error toast.
        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.an_error_occurred_please_try_again_later), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
