// Stand-in for Firebase Auth's internal web-flow failure helper (obfuscated name zzacl): ends the reCAPTCHA activity as failed.
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;
import android.util.Log;

public final class zzacl {
    private zzacl() {
    }

    public static void zzb(Activity activity, String applicationId) {
        Log.e("RecaptchaActivity", "Web flow failed for " + applicationId + ": no browser can show it.");
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
