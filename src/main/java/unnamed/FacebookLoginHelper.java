package unnamed;

import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.q;

/**
 * Facebook sign-in: a successful login asks the Graph API for the user's profile (id, name, email,
 * link) and hands it to the screen's callback; a cancelled or failed login is logged.
 */
public final class FacebookLoginHelper implements FacebookCallback<LoginResult> {
    public final int kind;
    /** The screen's receiver of the signed-in profile, set before each login. */
    public ComponentWrapper callback;
    public ActivityResultObserver facebookObserver;

    public FacebookLoginHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(LoginResult result) {
        GraphRequest.newMeRequest(result.getAccessToken(), (me, error) -> {
            if (me == null) {
                ComponentWrapper.logFacebookLoginError(new LoginError(error));
                return;
            }
            String id = me.optString("id");
            FacebookProfile profile = new FacebookProfile(id, me.optString("name"), me.optString("email"),
                    me.optString("link"));
            if (callback != null) {
                callback.onFacebookLoginSuccess(profile, LoginMethod.FACEBOOK);
            }
        }).executeAsync();
    }

    @Override
    public final void onCancel() {
        ComponentWrapper.logFacebookLoginError(new LoginError("cancelled"));
    }

    @Override
    public final void onError(q error) {
        ComponentWrapper.logFacebookLoginError(new LoginError(error.getMessage()));
    }
}
