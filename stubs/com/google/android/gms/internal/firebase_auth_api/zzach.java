// Stand-in for Firebase Auth's internal reCAPTCHA error check (obfuscated name zzach): whether a failure means the reCAPTCHA token was invalid.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzach {
    private zzach() {
    }

    public static boolean zzb(Exception exception) {
        String message = exception == null ? null : exception.getMessage();
        return message != null && (message.contains("INVALID_RECAPTCHA_TOKEN") || message.contains("MISSING_RECAPTCHA_TOKEN"));
    }
}
