// Stand-in for AppLovin's internal AppLovinError (not served): an error code and its message.
package com.applovin.impl.sdk;

public final class AppLovinError {
    public final int code;
    public final String message;

    public AppLovinError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
