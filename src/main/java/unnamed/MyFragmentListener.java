package unnamed;

import com.zalnovex.aianywhere.base.fragment.BaseFragment;

/**
 * What the sign-in fragments ask of the screen that hosts them (AuthenticationActivity).
 */
public interface MyFragmentListener {
    void showLoginFragment();

    void replaceFragment(BaseFragment fragment);

    void loginWithGoogle();

    void loginWithFacebook();

    void onLoginSuccess();
}
