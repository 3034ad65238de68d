// Stand-in for the Facebook SDK's FacebookException (obfuscated name q).
package com.facebook;

public class q extends RuntimeException {
    public q(String message) {
        super(message);
    }

    public q(String message, Throwable cause) {
        super(message, cause);
    }
}
