// Stand-in for the Facebook SDK's static login-result callback (obfuscated name y): hands a login activity result to the LoginManager with no app callback.
package com.facebook.login;

import android.content.Intent;

import com.facebook.internal.i;

public final class y implements i.a {
    private final a0 loginManager;

    public y(a0 loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, null);
    }
}
