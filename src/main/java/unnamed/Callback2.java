package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.zalnovex.aianywhere.ui.activities.SplashScreenActivity;

import java.util.List;

/**
 * The splash screen's answer to its query of the subscriptions the store holds for this user: the
 * premium flag follows it. A failed query changes nothing.
 */
public final class Callback2 implements PurchasesResponseListener {
    public final SplashScreenActivity activity;

    public Callback2(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        boolean subscribed = false;
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    subscribed = true;
                    break;
                }
            }
        }
        activity.getDiComponent().getPrefsManager().setPremium(subscribed);
    }
}
