// Stand-in for the Facebook SDK's LoginLogger (obfuscated name w): login events go to the in-memory app-events logger.
package com.facebook.login;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.appevents.k;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class w {
    /** Worker for delayed login events. */
    public static final ScheduledExecutorService d = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "LoginLogger");
        thread.setDaemon(true);
        return thread;
    });

    /** The app-events logger. */
    public final k b;
    /** Version of the installed Facebook app, or null. */
    public final String c;

    public w(Context context, String applicationId) {
        this.b = new k(context, applicationId);
        String version = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        this.c = version;
    }
}
