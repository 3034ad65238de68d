package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Map;

/** The sale dialog's Play Billing client, and the bookkeeping of its acknowledgements. */
public final class BillingClientHolder {
    public final BillingClient billingClient;

    public BillingClientHolder(BillingClient billingClient) {
        this.billingClient = billingClient;
    }

    /**
     * Records in results (list position to acknowledged flag) a purchase that Play already holds
     * as acknowledged; the write runs on the given executor.
     */
    public void markAcknowledged(Purchase purchase, Map results, int index, AckExecutor executor) {
        executor.execute(() -> {
            results.put(index, Boolean.TRUE);
            Log.i("BillingManager", "acknowledgement: " + purchase.getProducts() + " is already acknowledged");
        });
    }
}
