// Stand-in for the Facebook SDK's DefaultAudience (obfuscated name e).
package com.facebook.login;

public enum e {
    NONE,
    ONLY_ME,
    FRIENDS,
    EVERYONE
}
