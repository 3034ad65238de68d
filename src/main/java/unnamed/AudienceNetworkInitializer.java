/*
 * Receives the Audience Network SDK's initialization result, records it, and relays it to each
 * queued callback. Callbacks are held until this result arrives; on failure each one gets the
 * message of an AdError built with code 104.
 */
package unnamed;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;

public final class AudienceNetworkInitializer implements AudienceNetworkAds.InitListener {
    public static AudienceNetworkInitializer instance;
    public boolean initializing = false;
    public boolean initSucceeded = false;
    public final ArrayList<PendingInitCallback> pendingCallbacks = new ArrayList<>();

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        initializing = false;
        initSucceeded = result.isSuccess();
        // The result is checked per callback, so every queued listener gets the same outcome.
        for (PendingInitCallback callback : pendingCallbacks) {
            if (result.isSuccess()) {
                callback.listener.onInitializationSucceeded();
            } else {
                final AdError adError = new AdError(104, result.getMessage(), "com.google.ads.mediation.facebook");
                callback.listener.onInitializationFailed(adError.getMessage());
            }
        }
        // Clearing the queue prevents a later result from notifying the same callbacks again.
        pendingCallbacks.clear();
    }
}
