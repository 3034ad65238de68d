// Stand-in for Meta Audience Network's AudienceNetworkAds (not served): initialisation with no ad network reachable ends as failed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    private AudienceNetworkAds() {
    }

    /**
     * This stub contacts no server and always reports a failed initialisation on the main thread
     * (and isInitialized always gives false), unlike the real SDK, which attempts initialisation
     * and can succeed.
     */
    public static void initialize(Context context, InitListener listener) {
        InitResult result = new InitResult() {
            @Override
            public boolean isSuccess() {
                return false;
            }

            @Override
            public String getMessage() {
                return "Audience Network cannot be reached.";
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(result));
    }

    public static boolean isInitialized(Context context) {
        return false;
    }
}
