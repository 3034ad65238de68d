package unnamed;

import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zalnovex.aichat.chatbot.R;

import java.util.List;

/**
 * Result of acknowledging a subscription bought on a paywall (18: PremiumActivity, 20:
 * SubcriptionActivity). Once Play holds it acknowledged the user is premium; the paywall then
 * leaves the way its back button does.
 */
public final class PurchaseAckListener implements AcknowledgePurchaseResponseListener {
    public final int kind;
    public final Purchase purchase;
    public final BaseActivity activity;

    public PurchaseAckListener(int kind, Purchase purchase, BaseActivity activity) {
        this.kind = kind;
        this.purchase = purchase;
        this.activity = activity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            grant(activity, purchase);
        } else {
            AnalyticsLogger.logEvent("adr_purchase_error");
        }
    }

    /** Records an acknowledged, purchased subscription as the user's plan. */
    public static void grant(BaseActivity activity, Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        PrefsManager prefs = activity.getDiComponent().getPrefsManager();
        prefs.setPremium(true);
        List<String> products = purchase.getProducts();
        if (!products.isEmpty()) {
            prefs.setPurchasedProductId(products.get(0));
        }
        prefs.setPurchaseJson(purchase.getOriginalJson());
        activity.runOnUiThread(() -> {
            Toast.makeText(activity, activity.getString(R.string.purchase_successful_you_have_become_our_premium_member), Toast.LENGTH_SHORT).show();
            activity.onBackPressed();
        });
    }
}
