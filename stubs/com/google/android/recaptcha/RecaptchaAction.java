// Stand-in for reCAPTCHA Enterprise's RecaptchaAction (com.google.android.recaptcha, not served): the named action a token is requested for.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");
    public static final RecaptchaAction SIGNUP = new RecaptchaAction("signup");

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String customAction) {
        if (customAction == null || !customAction.matches("[A-Za-z0-9_/]+")) {
            throw new IllegalArgumentException("Invalid action: " + customAction);
        }
        return new RecaptchaAction(customAction);
    }

    public String getAction() {
        return action;
    }
}
