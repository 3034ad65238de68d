/*
 * Records the outcome of one acknowledgePurchase call. The listener holds the purchase and its
 * list position. On response it puts true into results under that index only when the response
 * code is 0, the Play Billing OK code, and then logs the products and the code.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Map;

/**
 * Result of acknowledging one purchase of a list: writes whether it was acknowledged into the
 * list position's slot of results.
 */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final BillingClientHolder holder;
    public final Purchase purchase;
    public final Map results;
    public final int index;

    public AcknowledgeCallback(BillingClientHolder holder, Purchase purchase, Map results, int index) {
        this.holder = holder;
        this.purchase = purchase;
        this.results = results;
        this.index = index;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        boolean acknowledged = billingResult.responseCode == 0;
        // Keyed by position, so callbacks arriving in any order each fill their own slot.
        results.put(index, acknowledged);
        Log.i("BillingManager", "acknowledgePurchase: " + purchase.getProducts() + " -> " + billingResult.responseCode + " " + billingResult.debugMessage);
    }
}
