/*
 * Callback whose integer code selects how a value from the registration flow is handled. Code 0
 * takes a Boolean and shows or hides the loading indicator. Any other code takes a ResRegister
 * response: it hides loading, then on code 200 stores the token and account and notifies the
 * activity, while other codes show a toast with a field error where one applies.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zalnovex.aianywhere.datas.models.ResRegister;
import com.zalnovex.aianywhere.ui.activities.AuthenticationActivity;
import com.zalnovex.aianywhere.ui.fragments.authentications.RegisterFragment;
import com.zalnovex.aichat.chatbot.R;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterCallback implements Function1 {
    public final int action;
    public final RegisterFragment fragment;

    public RegisterCallback(RegisterFragment registerFragment, int action) {
        this.action = action;
        this.fragment = registerFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        RegisterFragment registerFragment = this.fragment;
        switch (this.action) {
            case 0:
                // A null Boolean would throw on unboxing here.
                Boolean isLoading = (Boolean) value;
                if (isLoading) {
                    registerFragment.showLoading();
                    return unit;
                }
                registerFragment.hideLoading();
                return unit;
            default:
                ResRegister resRegister = (ResRegister) value;
                registerFragment.hideLoading();
                int code = resRegister.getCode();
                if (code == 200) {
                    String access_token = resRegister.getData().getAccess_token();
                    // An empty access token falls back to "guest_user"; otherwise the token is
                    // stored with the "Bearer " prefix for later requests.
                    ApiAuth.token = access_token.length() == 0 ? "guest_user" : "Bearer ".concat(access_token);
                    // The whole response is saved as Gson JSON, including its data.
                    registerFragment.getDiComponent().getPrefsManager().saveAccount(new Gson().toJson(resRegister));
                    MyFragmentListener authListener = registerFragment.listener;
                    // The listener must be an AuthenticationActivity; any other implementation
                    // fails the cast below.
                    if (authListener != null) {
                        ((AuthenticationActivity) authListener).onLoginSuccess();
                    }
                } else if (code == 1001) {
                    FragmentActivity activity = registerFragment.requireActivity();
                    String message = registerFragment.getString(R.string.an_error_occurred_please_try_again_later);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    FragmentRegisterBinding binding = (FragmentRegisterBinding) registerFragment.binding;
                    String usernameError = registerFragment.getString(R.string.username_already_exists);
                    binding.edtUsername.setError(usernameError);
                } else if (code == 1000) {
                    FragmentActivity activity = registerFragment.requireActivity();
                    String message = registerFragment.getString(R.string.an_error_occurred_please_try_again_later);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    FragmentRegisterBinding binding = (FragmentRegisterBinding) registerFragment.binding;
                    String emailError = registerFragment.getString(R.string.email_already_exists);
                    binding.edtEmail.setError(emailError);
                } else {
                    FragmentActivity activity = registerFragment.requireActivity();
                    String message = registerFragment.getString(R.string.an_error_occurred_please_try_again_later);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
                return unit;
        }
    }
}
