// Stand-in for the Facebook SDK's LoginConfiguration (obfuscated name n): permissions (with openid), a nonce and a PKCE code verifier.
package com.facebook.login;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class n {
    /** Permissions asked for, plus "openid". */
    public final Set<String> a;
    /** Nonce. */
    public final String b;
    /** PKCE code verifier (43-128 unreserved characters). */
    public final String c;

    public n(Collection<String> permissions) {
        LinkedHashSet<String> set = new LinkedHashSet<>(permissions);
        set.add("openid");
        this.a = set;
        this.b = UUID.randomUUID().toString();
        this.c = codeVerifier();
    }

    private static String codeVerifier() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~";
        SecureRandom random = new SecureRandom();
        int length = 43 + random.nextInt(86);
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
