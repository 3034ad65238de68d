/*
 * Decides whether SDK event logging may proceed, returning false when either crash guard flags its
 * class, when either condition in the first check holds, or when any throwable escapes. Otherwise
 * the answer comes from a lazily computed, cached flag.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class FacebookEventsHelper {

    public static final FacebookEventsHelper INSTANCE = new FacebookEventsHelper();

    /**
     * Holds three event names in a fixed set.
     */
    public static final Set<String> purchaseEventNames = SetUtils.of(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});

    public static final boolean isLoggingAllowed() {
        if (SdkSafetyGuard.isObjectCrashing(FacebookEventsHelper.class)) {
            return false;
        }

        try {
            if (com.facebook.w.f(com.facebook.w.a()) || com.facebook.internal.l0.B()) {
                return false;
            }

            // The result is computed once and cached.
            boolean enabled;
            if (!SdkSafetyGuard.isObjectCrashing(AutoLoggingCheck.class)) {
                try {
                    // The flag is resolved only on the first call; a non-null result from resolve
                    // means enabled, and later calls reuse the stored Boolean.
                    if (AutoLoggingCheck.cachedEnabled == null) {
                        Context context = com.facebook.w.a();
                        AutoLoggingCheck.cachedEnabled = AutoLoggingCheck.INSTANCE.resolve(context) != null;
                    }
                    Boolean cached = AutoLoggingCheck.cachedEnabled;
                    if (cached != null) {
                        enabled = cached;
                    } else {
                        enabled = false;
                    }
                } catch (Throwable e) {
                    // A failure is reported to the guard for that class and treated as not
                    // enabled, so an exception never reaches the caller.
                    SdkSafetyGuard.handleThrowable(AutoLoggingCheck.class, e);
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            return enabled;
        } catch (Throwable e) {
            SdkSafetyGuard.handleThrowable(FacebookEventsHelper.class, e);
            return false;
        }
    }
}
