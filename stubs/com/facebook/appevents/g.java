// Stand-in for the Facebook SDK's AccessToken companion (obfuscated name appevents.g): the current token and whether it is active.
package com.facebook.appevents;

import com.facebook.b;

public final class g {
    private g() {
    }

    /** getCurrentAccessToken(). */
    public static b g() {
        return com.facebook.g.f.p().getCurrentAccessToken();
    }

    /** isCurrentAccessTokenActive(). */
    public static boolean j() {
        b token = g();
        return token != null && !token.isExpired();
    }
}
