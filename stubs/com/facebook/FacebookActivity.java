// Stand-in for the Facebook SDK's FacebookActivity (the login screen): it answers at once with the account named by the system property signin.facebook.account ("email[,Full Name]"), or as a cancelled login when the property is unset.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.login.a0;
import com.facebook.login.s;
import com.facebook.login.t;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.UUID;

public class FacebookActivity extends FragmentActivity {
    /** System property naming the Facebook account a login hands back. */
    public static final String ACCOUNT_PROPERTY = "signin.facebook.account";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        w.j(this);
        Bundle requestBundle = getIntent().getBundleExtra("com.facebook.LoginFragment:Request");
        s request = requestBundle == null ? null : requestBundle.getParcelable("request");
        String account = System.getProperty(ACCOUNT_PROPERTY);
        if (request == null || account == null || account.trim().isEmpty()) {
            setResult(Activity.RESULT_CANCELED, new Intent());
        } else {
            setResult(Activity.RESULT_OK, new Intent().putExtra(a0.RESULT_KEY, result(account.trim(), request)));
        }
        finish();
    }

    private static Bundle result(String account, s request) {
        int comma = account.indexOf(',');
        String email = (comma < 0 ? account : account.substring(0, comma)).trim();
        String name = comma < 0 ? email.replaceFirst("@.*$", "") : account.substring(comma + 1).trim();
        Bundle bundle = new Bundle();
        bundle.putString("code", t.SUCCESS.name());
        bundle.putString("token", "EAA" + UUID.randomUUID().toString().replace("-", ""));
        bundle.putString("user_id", userId(email));
        bundle.putString("name", name);
        bundle.putString("email", email);
        bundle.putStringArrayList("permissions", new ArrayList<>(request.c));
        return bundle;
    }

    /** A stable numeric user id for the email (Facebook ids are decimal numbers). */
    static String userId(String email) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(email.toLowerCase().getBytes(StandardCharsets.UTF_8));
            long id = 0;
            for (int i = 0; i < 7; i++) {
                id = (id << 8) | (digest[i] & 0xff);
            }
            return Long.toString(100000000000000L + id % 900000000000000L);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
