package unnamed;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    /**
     * The shared instance is volatile, so once one thread publishes it, other threads see the
     * stored value.
     */
    public static volatile ConsentManager instance;
    public static final InstanceLock instanceLock = new InstanceLock(8);
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        Checks.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
    }
}
