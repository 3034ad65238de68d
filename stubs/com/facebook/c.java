// Stand-in for the Facebook SDK's AppEventsLogger activation (obfuscated name c; the same name serves as the callback-registry lock of internal.i): app activations are recorded in memory.
package com.facebook;

import android.app.Application;

import com.facebook.appevents.k;

public final class c {
    public c() {
    }

    /** activateApp(Application, applicationId): records the activation (no events are sent). */
    public static void e(Application application, String applicationId) {
        if (!w.isInitialized()) {
            throw new q("The Facebook sdk must be initialized before calling activateApp");
        }
        k.record(application, "fb_mobile_activate_app", null, applicationId != null ? applicationId : w.b());
    }
}
