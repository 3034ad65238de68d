// Stand-in for the Facebook SDK's CodeChallengeMethod (obfuscated name a).
package com.facebook.login;

public enum a {
    S256,
    PLAIN
}
