/*
 * Handles BillingClient setup for SubcriptionActivity. After a successful connection it queries
 * the plan products and appends whatever comes back to the activity's productDetailsList. Then, on
 * the UI thread, it fills the price views and calls setupViews. That UI step runs even when the
 * query fails, so setupViews may see an empty or partial list. Each price comes from the
 * activity's pickLatestOfferCode, applied to every pricing phase of every offer.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;
import com.zalnovex.aichat.chatbot.R;

import java.util.ArrayList;

/**
 * SubcriptionActivity's billing connection: once connected it asks for the four subscription
 * plans and, with their details in, shows their prices and lets the screen enable its plan boxes.
 */
public final class TaskCallback implements BillingClientStateListener {
    static final String[] PLAN_IDS = {"com.zalnovex.aianywhere.weekly", "com.zalnovex.aianywhere.weeklysale", "com.zalnovex.aianywhere.monthly", "com.zalnovex.aianywhere.yearly"};
    public final SubcriptionActivity activity;

    public TaskCallback(SubcriptionActivity activity) {
        this.activity = activity;
    }

    static QueryProductDetailsParams planQuery() {
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : PLAN_IDS) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any code other than 0 (OK) stops here: no query runs, no prices are shown, and this
        // listener never calls setupViews.
        if (billingResult.responseCode != 0) {
            return;
        }
        activity.billingClient.queryProductDetailsAsync(planQuery(), (result, productDetails) -> {
            if (result.responseCode == 0) {
                // Appends to the activity's existing list instead of replacing it.
                activity.productDetailsList.addAll(productDetails);
            }
            // Views are touched only inside this runnable on the UI thread.
            activity.runOnUiThread(() -> {
                showPrices(activity);
                activity.setupViews();
            });
        });
    }

    /**
     * Puts each plan's price (its most expensive pricing phase, as the screen picks it) on the
     * plan's price view, the two weekly plans as "Just ...", as PremiumActivity does (SwitchTask 10).
     */
    static void showPrices(SubcriptionActivity activity) {
        ActivityPremiumBinding binding = (ActivityPremiumBinding) activity.getBinding();
        for (ProductDetails product : activity.productDetailsList) {
            ArrayList<ProductDetails.PricingPhase> phases = new ArrayList<>();
            // A product with no offer list adds no phases, so pickLatestOfferCode receives an
            // empty list.
            if (product.getSubscriptionOfferDetails() != null) {
                for (ProductDetails.SubscriptionOfferDetails offer : product.getSubscriptionOfferDetails()) {
                    phases.addAll(offer.getPricingPhases().getPricingPhaseList());
                }
            }
            String price = activity.pickLatestOfferCode(phases);
            // Only the four plan ids are matched, and any other product is ignored. Both weekly
            // plans use the same format string with the price as its argument, while monthly and
            // yearly show the bare price.
            switch (product.getProductId()) {
                case "com.zalnovex.aianywhere.weekly":
                    binding.tvPriceWeekly.setText(activity.getString(R.string.just_39_99, price));
                    break;
                case "com.zalnovex.aianywhere.weeklysale":
                    binding.tvPriceWeeklySale.setText(activity.getString(R.string.just_39_99, price));
                    break;
                case "com.zalnovex.aianywhere.monthly":
                    binding.tvPriceMonthly.setText(price);
                    break;
                case "com.zalnovex.aianywhere.yearly":
                    binding.tvPriceYearly.setText(price);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The connection is not retried here, so the price views keep whatever was last shown.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
