/*
 * One listener per paywall serves both the purchase flow's updates and the owned-purchases query.
 * Both callbacks drop a response that is not OK or has a null list, and skip purchases that are
 * not in the PURCHASED state. Acknowledgement is delegated to the concrete activity. Owned
 * purchases that are already acknowledged go straight to PurchaseAckListener.grant.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.zalnovex.aianywhere.ui.activities.PremiumActivity;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;

import java.util.List;

/**
 * A paywall's purchases: new ones from the purchase flow and the owned ones queried on resume.
 * Purchased but unacknowledged ones are acknowledged (premium follows the acknowledgement);
 * owned, acknowledged ones restore premium. Pending or failed purchases grant nothing.
 */
public final class PurchaseListener implements PurchasesUpdatedListener, PurchasesResponseListener {
    /**
     * Typed as BaseActivity so that grant can take it. The two constructors limit it to
     * SubcriptionActivity or PremiumActivity, which acknowledge relies on.
     */
    public final BaseActivity activity;

    public PurchaseListener(SubcriptionActivity activity) {
        this.activity = activity;
    }

    public PurchaseListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // 0 is Play Billing's OK code. A cancelled or failed flow, or a null list, ends here with
        // nothing changed.
        if (billingResult.responseCode != 0 || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // New purchases are not checked with isAcknowledged; each purchased one is sent to
                // acknowledge.
                acknowledge(purchase);
            }
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.responseCode != 0 || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (purchase.isAcknowledged()) {
                // Already acknowledged, so premium is restored directly and no new acknowledgement
                // is sent.
                PurchaseAckListener.grant(activity, purchase);
            } else {
                acknowledge(purchase);
            }
        }
    }

    private void acknowledge(Purchase purchase) {
        // Any activity that is not a SubcriptionActivity is cast to PremiumActivity, which is safe
        // only because the constructors accept just these two types.
        if (activity instanceof SubcriptionActivity) {
            ((SubcriptionActivity) activity).acknowledgePurchase(purchase);
        } else {
            ((PremiumActivity) activity).acknowledgePurchase(purchase);
        }
    }
}
