// Stand-in for the Facebook SDK's FacebookSdk (obfuscated name w): initialisation, application context and id, the limit-event-usage setting.
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class w {
    public static final String APPLICATION_ID_PROPERTY = "com.facebook.sdk.ApplicationId";
    private static volatile Context applicationContext;
    private static volatile String applicationId;
    private static volatile boolean initialized;

    private w() {
    }

    /** sdkInitialize(Context): keeps the application context and reads the app id from the manifest meta-data. */
    public static synchronized void j(Context context) {
        if (initialized) {
            return;
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (applicationId == null) {
            try {
                ApplicationInfo info = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null) {
                    Object id = meta.get(APPLICATION_ID_PROPERTY);
                    if (id != null) {
                        String value = id.toString();
                        applicationId = value.toLowerCase().startsWith("fb") ? value.substring(2) : value;
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** getApplicationContext(). */
    public static Context a() {
        if (applicationContext == null) {
            throw new q("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return applicationContext;
    }

    /** getApplicationId(): from the manifest meta-data, or derived from the package name when the manifest has none. */
    public static String b() {
        Context context = a();
        if (applicationId == null) {
            applicationId = Long.toString(Math.abs((long) context.getPackageName().hashCode()));
        }
        return applicationId;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    /** getLimitEventAndDataUsage(Context): the user's choice kept in the SDK preferences. */
    public static boolean f(Context context) {
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).getBoolean("limitEventUsage", false);
    }

    public static void setLimitEventAndDataUsage(Context context, boolean limit) {
        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putBoolean("limitEventUsage", limit).apply();
    }
}
