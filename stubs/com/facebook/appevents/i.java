// Stand-in for the Facebook SDK's AuthenticationToken (obfuscated name i): the current OpenID token, kept in memory.
package com.facebook.appevents;

public final class i {
    private static i current;
    public final String token;
    public final String expectedNonce;

    public i(String token, String expectedNonce) {
        this.token = token;
        this.expectedNonce = expectedNonce;
    }

    public static synchronized i getCurrentAuthenticationToken() {
        return current;
    }

    /** setCurrentAuthenticationToken(token). */
    public static synchronized void g(i token) {
        current = token;
    }
}
