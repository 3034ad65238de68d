package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;

import java.util.ArrayList;

/**
 * SubcriptionActivity's billing connection: once connected it asks for the four subscription
 * plans and, with their details in, lets the screen enable its plan boxes.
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
        if (billingResult.responseCode != 0) {
            return;
        }
        activity.billingClient.queryProductDetailsAsync(planQuery(), (result, productDetails) -> {
            if (result.responseCode == 0) {
                activity.productDetailsList.addAll(productDetails);
            }
            activity.runOnUiThread(activity::setupViews);
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
