package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.Toast;

import com.google.gson.Gson;
import com.zalnovex.aianywhere.datas.models.ResLoginBasic;
import com.zalnovex.aianywhere.ui.fragments.authentications.LoginFragment;
import com.zalnovex.aichat.chatbot.R;

/**
 * Sign-in form observers: 0 gets the loading flag, 1 the sign-in answer. On code 200 the token
 * becomes the Authorization header, the answer is kept as the account and the host goes on; 1002
 * (wrong name or password) marks the password field.
 */
public final class LoginObserver implements Function1 {
    public final LoginFragment fragment;
    public final int action;

    public LoginObserver(LoginFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        if (action == 0) {
            if ((Boolean) value) {
                fragment.showLoading();
            } else {
                fragment.hideLoading();
            }
            return Unit.INSTANCE;
        }
        ResLoginBasic res = (ResLoginBasic) value;
        if (res.getCode() == 200) {
            String accessToken = res.getData().getAccess_token();
            ApiAuth.token = accessToken.length() == 0 ? "guest_user" : "Bearer ".concat(accessToken);
            fragment.getDiComponent().getPrefsManager().saveAccount(new Gson().toJson(res));
            MyFragmentListener listener = fragment.listener;
            if (listener != null) {
                listener.onLoginSuccess();
            }
            return Unit.INSTANCE;
        }
        if (res.getCode() == 1002) {
            ((FragmentLoginBinding) fragment.binding).edtPassword.setError(fragment.getString(R.string.enter_a_valid_password));
        }
        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.an_error_occurred_please_try_again_later), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
