/*
 * Runs one of four PremiumActivity actions selected by an int. Action 0 starts a purchase of the
 * selected plan, 1 goes back, 2 opens the terms-of-use URL from remote config, and any other value
 * opens the privacy URL. Every branch returns Unit.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.activities.PremiumActivity;
import com.zalnovex.aichat.chatbot.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import android.widget.Toast;
import com.android.billingclient.api.ProductDetails;

public final class PremiumClickAction implements Function0 {
    public final int action;
    public final PremiumActivity activity;

    public PremiumClickAction(PremiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PremiumActivity activity = this.activity;
        switch (action) {
            case 0:
                // Premium users get only a toast. Non-premium users with no selected plan get
                // nothing at all.
                if (!activity.getDiComponent().getPrefsManager().isPremium()) {
                    ProductDetails plan = activity.selectedProductDetails;
                    if (plan != null) {
                        String productId = plan.getProductId();
                        // Log which purchase popup is opened for the selected product
                        if (Checks.areEqual(productId, "com.zalnovex.aianywhere.weekly")) {
                            // A product id outside these four logs no event, yet the purchase flow
                            // still launches below.
                            AnalyticsLogger.logEvent("open_popup_purchase_weekly");
                        } else if (Checks.areEqual(productId, "com.zalnovex.aianywhere.weeklysale")) {
                            AnalyticsLogger.logEvent("open_popup_purchase_weekly_sale");
                        } else if (Checks.areEqual(productId, "com.zalnovex.aianywhere.monthly")) {
                            AnalyticsLogger.logEvent("open_popup_purchase_monthly");
                        } else if (Checks.areEqual(productId, "com.zalnovex.aianywhere.yearly")) {
                            AnalyticsLogger.logEvent("open_popup_purchase_yearly");
                        }
                        ProductDetails selected = activity.selectedProductDetails;
                        activity.launchPurchaseFlow(selected);
                    }
                } else {
                    String message = activity.getString(R.string.you_are_already_a_premium_member);
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 1:
                PremiumActivity.onBackClick(activity);
                return unit;
            case 2:
                RemoteConfigKeys config = RemoteConfigKeys.INSTANCE;
                // The property metadata at index 34 is passed to the delegate getValue so that it
                // resolves the terms-of-use key.
                KProperty property = RemoteConfigKeys.PROPERTIES[34];
                ChatUtilsKt.openUrl(activity, (String) RemoteConfigKeys.keyTermOfUse.getValue(config, property));
                return unit;
            default:
                ChatUtilsKt.openUrl(activity, RemoteConfigKeys.INSTANCE.getKeyPrivacy());
                return unit;
        }
    }
}
