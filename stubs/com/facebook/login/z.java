// Stand-in for the Facebook SDK's LoginManager companion (obfuscated name z): the instance, permission checks, logger access and logging bundles.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class z {
    /** The logger holder: c(activity) gives the login logger. */
    public static final z a = new z();
    private static final Set<String> OTHER_PUBLISH_PERMISSIONS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("ads_management", "create_event", "rsvp_event")));

    /** getInstance(). */
    public a0 b() {
        return a0.getInstance();
    }

    /** getLogger(context): a logger for the activity, or the application context when there is none. */
    public w c(Activity activity) {
        Context context = activity != null ? activity : com.facebook.w.a();
        return new w(context, com.facebook.w.b());
    }

    /** isPublishPermission(permission). */
    public static boolean d(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage") || OTHER_PUBLISH_PERMISSIONS.contains(permission));
    }

    /** newAuthorizationLoggingBundle(authLoggerId). */
    public static Bundle a(String authLoggerId) {
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", authLoggerId);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }
}
