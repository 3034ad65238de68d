/*
 * Created once for each acknowledgement together with the purchase it concerns. Its response only
 * writes one info line under the "BillingManager" tag and changes no state.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/** Result of acknowledging a purchase whose product the billing helper does not track: logged only. */
public final class PurchaseCallback implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final int kind;

    public PurchaseCallback(Purchase purchase, int kind) {
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // The line shows the product id list, the response code and the debug message. For
        // example, a code of 0 (Play Billing's OK) appears as "acknowledgePurchase: [id] -> 0 "
        // followed by the message.
        Log.i("BillingManager", "acknowledgePurchase: " + purchase.getProducts() + " -> " + billingResult.responseCode + " " + billingResult.debugMessage);
    }
}
