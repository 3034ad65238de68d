// Stand-in for Google Mobile Ads' MobileAds: SDK start-up; there is no ad server, so every ad is a local placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Error given when a request is made for an empty ad unit id (as the real SDK does). */
    public static LoadAdError checkUnitId(String adUnitId) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID.", "com.google.android.gms.ads", null, null);
        }
        return null;
    }

    /** Results reach the app on the main thread, after the load call returns, as with the real SDK. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
