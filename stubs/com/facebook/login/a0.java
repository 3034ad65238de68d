// Stand-in for the Facebook SDK's LoginManager (obfuscated name a0): turns the login activity's result into the current token and profile and tells the registered callback.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.b;
import com.facebook.internal.h;
import com.facebook.internal.i;
import com.facebook.l;
import com.facebook.m;
import com.facebook.q;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Turns the login activity's result into the current token and profile, the express-login flag and
 * a complete-login event, then calls the app's callback; unlike the SDK, it reads plain bundle
 * entries rather than a parcelled login result.
 */
public final class a0 {
    /** Extra of the login activity's result intent holding the result bundle. */
    public static final String RESULT_KEY = "com.facebook.LoginFragment:Result";

    /** The companion. */
    public static final z b_3 = new z();
    private static a0 instance;

    /** The login manager's preferences ("express_login_allowed"). */
    public final SharedPreferences a;

    private a0(Context context) {
        this.a = context.getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    static synchronized a0 getInstance() {
        if (instance == null) {
            instance = new a0(com.facebook.w.a());
        }
        return instance;
    }

    /** Sends this login's results to callback (through the callback manager's Login request code). */
    public void registerCallback(m callbackManager, FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof i)) {
            throw new q("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((i) callbackManager).registerCallback(h.Login.a(), (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    public void logOut() {
        com.facebook.g.f.p().c(null, true);
        com.facebook.appevents.i.g(null);
        l.f.q().a(null, true);
        a.edit().putBoolean("express_login_allowed", false).apply();
    }

    /** Reads the result of the login activity; a cancelled activity or result is a cancel. */
    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        Bundle result = data == null ? null : data.getBundleExtra(RESULT_KEY);
        t code = t.CANCEL;
        q error = null;
        if (resultCode == Activity.RESULT_OK && result != null) {
            code = t.valueOf(result.getString("code", t.ERROR.name()));
            if (code == t.ERROR) {
                error = new q(result.getString("error_message", "Login failed"));
            }
        } else if (resultCode == Activity.RESULT_OK) {
            code = t.ERROR;
            error = new q("Unexpected call to LoginManager.onActivityResult");
        }
        LoginResult loginResult = null;
        if (code == t.SUCCESS) {
            ArrayList<String> granted = result.getStringArrayList("permissions");
            LinkedHashSet<String> permissions = new LinkedHashSet<>(granted == null ? new ArrayList<>() : granted);
            // Expiry defaults to 60 days from now when the bundle has none, whereas the SDK takes
            // it from the server's response.
            b token = new b(result.getString("token"), com.facebook.w.b(), result.getString("user_id"), permissions, new Date(System.currentTimeMillis() + result.getLong("expires_in_ms", 60L * 24 * 3600 * 1000)));
            com.facebook.g.f.p().c(token, true);
            l.f.q().a(new l.Profile(token.userId, result.getString("name"), result.getString("email")), true);
            a.edit().putBoolean("express_login_allowed", true).apply();
            loginResult = new LoginResult(token, permissions);
        }
        // Logs with no request, so the logger id is empty and the family-login event is never
        // chosen; the SDK passes the pending request.
        a(null, code, null, error, true, null);
        if (callback != null) {
            if (code == t.SUCCESS) {
                callback.onSuccess(loginResult);
            } else if (code == t.CANCEL) {
                callback.onCancel();
            } else {
                callback.onError(error);
            }
        }
        return true;
    }

    /** logCompleteLogin(context, code, loggingExtras, exception, wasLoginActivityTried, request). */
    public static void a(Activity activity, t code, Map<String, String> loggingExtras, Exception exception, boolean wasLoginActivityTried, s request) {
        w logger = z.a.c(activity);
        Bundle bundle = z.a(request == null ? "" : request.g);
        bundle.putString("2_result", code.loggingValue);
        if (exception != null && exception.getMessage() != null) {
            bundle.putString("5_error_message", exception.getMessage());
        }
        bundle.putString("6_extras", "{\"try_login_activity\":\"" + (wasLoginActivityTried ? "1" : "0") + "\"}");
        logger.b.f(bundle, request != null && request.o ? "foa_mobile_login_complete" : "fb_mobile_login_complete");
    }
}
