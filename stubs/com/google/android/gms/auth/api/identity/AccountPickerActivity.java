// Stand-in for the Google Play services account picker of One Tap sign-in: it answers at once with the account named by the system property signin.google.account ("email[,Full Name]"), or as a cancelled sign-in when the property is unset.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Without a comma, the display name is the part of the email before "@", not an account name.
 */
public class AccountPickerActivity extends Activity {
    /** System property naming the Google account a sign-in hands back. */
    public static final String ACCOUNT_PROPERTY = "signin.google.account";
    static final String EXTRA_CLIENT_ID = "sign_in_client_id";
    static final String EXTRA_ID = "sign_in_credential_id";
    static final String EXTRA_NAME = "sign_in_credential_name";
    static final String EXTRA_GIVEN_NAME = "sign_in_credential_given_name";
    static final String EXTRA_FAMILY_NAME = "sign_in_credential_family_name";
    static final String EXTRA_PICTURE = "sign_in_credential_picture";
    static final String EXTRA_ID_TOKEN = "sign_in_credential_id_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = System.getProperty(ACCOUNT_PROPERTY);
        if (account == null || account.trim().isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, credential(account.trim(), getIntent().getStringExtra(EXTRA_CLIENT_ID)));
        }
        finish();
    }

    private static Intent credential(String account, String clientId) {
        int comma = account.indexOf(',');
        String email = (comma < 0 ? account : account.substring(0, comma)).trim();
        String name = comma < 0 ? email.replaceFirst("@.*$", "") : account.substring(comma + 1).trim();
        int space = name.indexOf(' ');
        String given = space < 0 ? name : name.substring(0, space);
        String family = space < 0 ? null : name.substring(space + 1);
        Intent data = new Intent();
        data.putExtra(EXTRA_ID, email);
        data.putExtra(EXTRA_NAME, name);
        data.putExtra(EXTRA_GIVEN_NAME, given);
        data.putExtra(EXTRA_FAMILY_NAME, family);
        // No picture extra is ever put, so the credential's profile picture is always null.
        data.putExtra(EXTRA_ID_TOKEN, idToken(email, name, clientId));
        return data;
    }

    /** An ID token shaped as Google's (header.payload.signature, base64url); it is not signed, there being no Google key here. */
    private static String idToken(String email, String name, String clientId) {
        long now = System.currentTimeMillis() / 1000;
        try {
            JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
            JSONObject payload = new JSONObject()
                    .put("iss", "https://accounts.google.com")
                    .put("aud", clientId == null ? "" : clientId)
                    .put("sub", subject(email))
                    .put("email", email)
                    .put("email_verified", true)
                    .put("name", name)
                    .put("iat", now)
                    .put("exp", now + 3600)
                    .put("jti", UUID.randomUUID().toString());
            return encode(header.toString()) + "." + encode(payload.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static String subject(String email) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(email.toLowerCase().getBytes(StandardCharsets.UTF_8));
            long id = 0;
            for (int i = 0; i < 7; i++) {
                id = (id << 8) | (digest[i] & 0xff);
            }
            // The same email, in any letter case, always gives the same 21-character subject: 7
            // digest bytes fit in a positive long, which is zero-padded to 20 digits after a
            // leading "1".
            return "1" + String.format("%020d", id);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
