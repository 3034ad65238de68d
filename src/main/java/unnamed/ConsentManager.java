/*
 * Process-wide holder of the User Messaging Platform consent information. It runs the consent
 * flow: request a consent info update, then show the consent form if one is required.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    /**
     * volatile, so the unsynchronized first read in getInstance sees either null or a fully built
     * instance; the second check under the lock stops two threads from both creating one.
     */
    public static volatile ConsentManager instance;
    public static final InstanceLock instanceLock = new InstanceLock(8);
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        Checks.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
    }

    public static ConsentManager getInstance(Context context) {
        ConsentManager result = instance;
        if (result == null) {
            synchronized (instanceLock) {
                result = instance;
                if (result == null) {
                    // The application context is used so the singleton does not keep the caller's
                    // Activity alive.
                    result = new ConsentManager(context.getApplicationContext());
                    instance = result;
                }
            }
        }
        return result;
    }

    public final void gatherConsent(Activity activity) {
        // Default request parameters are used. Both error callbacks are empty, so a failed update
        // or form load does nothing here.
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> { }),
                formError -> { });
    }
}
