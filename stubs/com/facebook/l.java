// Stand-in for the Facebook SDK's ProfileManager (obfuscated name l): the current profile (id, name, email), kept in memory.
package com.facebook;

public final class l {
    /** The companion: q() gives the instance. */
    public static final Companion f = new Companion();
    private static l instance;
    private Profile current;

    public static final class Companion {
        public l q() {
            synchronized (l.class) {
                if (instance == null) {
                    instance = new l();
                }
                return instance;
            }
        }
    }

    /** The signed-in user's public profile. */
    public static final class Profile {
        public final String id;
        public final String name;
        public final String email;

        public Profile(String id, String name, String email) {
            this.id = id;
            this.name = name;
            this.email = email;
        }
    }

    public synchronized Profile getCurrentProfile() {
        return current;
    }

    /** setCurrentProfile(profile, writeToCache). */
    public synchronized void a(Profile profile, boolean writeToCache) {
        current = profile;
    }
}
