// Stand-in for the Facebook SDK's AccessTokenManager (obfuscated name g): the current access token, kept in memory.
package com.facebook;

public final class g {
    /** The companion: p() gives the instance. */
    public static final Companion f = new Companion();
    private static g instance;
    private b current;

    public static final class Companion {
        public g p() {
            synchronized (g.class) {
                if (instance == null) {
                    instance = new g();
                }
                return instance;
            }
        }
    }

    public synchronized b getCurrentAccessToken() {
        return current;
    }

    /** setCurrentAccessToken(token, saveToCache). */
    public synchronized void c(b token, boolean saveToCache) {
        current = token;
    }

    /** extendAccessTokenIfNeeded(): marks the current, unexpired token as refreshed now. */
    public synchronized void a() {
        if (current != null && !current.isExpired()) {
            current.lastRefresh = new java.util.Date();
        }
    }
}
