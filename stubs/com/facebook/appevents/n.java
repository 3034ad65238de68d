// Stand-in for the Facebook SDK's PKCE helper (obfuscated name n): the S256 code challenge of a code verifier.
package com.facebook.appevents;

import android.util.Base64;

import com.facebook.q;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class n {
    private n() {
    }

    /** generateCodeChallenge(codeVerifier, S256): base64url (no padding) of the verifier's SHA-256. */
    public static String a(String codeVerifier) throws q {
        if (codeVerifier == null || !codeVerifier.matches("^[-._~A-Za-z0-9]{43,128}$")) {
            throw new q("Invalid Code Verifier.");
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new q(e.getMessage(), e);
        }
    }
}
