// Stand-in for InMobi's InMobiSdk (not served): with no InMobi service, initialisation completes with an error.
package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InMobiSdk {
    private InMobiSdk() {
    }

    public static void init(Context context, String accountId, SdkInitializationListener listener) {
        String error = accountId == null || accountId.isEmpty() ? "Account id cannot be empty." : "InMobi cannot be reached.";
        new Handler(Looper.getMainLooper()).post(() -> c(listener, error));
    }

    public static boolean isSDKInitialized() {
        return false;
    }

    /** Tells the listener the outcome of initialisation: null on success, else the error message. */
    public static void c(SdkInitializationListener listener, String errorMessage) {
        if (listener != null) {
            listener.onInitializationComplete(errorMessage == null ? null : new Error(errorMessage));
        }
    }
}
