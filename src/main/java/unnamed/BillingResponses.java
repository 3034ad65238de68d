/*
 * Wraps the Play Billing OK response check in a static helper for callers comparing response
 * codes.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;

/** Play Billing response codes. */
public final class BillingResponses {
    private BillingResponses() {
    }

    public static boolean isOk(int responseCode) {
        return responseCode == BillingClient.BillingResponseCode.OK;
    }
}
