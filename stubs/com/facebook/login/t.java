// Stand-in for the Facebook SDK's LoginClient.Result.Code (obfuscated name t).
package com.facebook.login;

public enum t {
    SUCCESS("success"),
    CANCEL("cancel"),
    ERROR("error");

    public final String loggingValue;

    t(String loggingValue) {
        this.loggingValue = loggingValue;
    }
}
