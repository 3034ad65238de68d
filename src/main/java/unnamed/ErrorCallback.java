package unnamed;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.zalnovex.aianywhere.ui.activities.PremiumActivity;

import java.util.ArrayList;

/**
 * PremiumActivity's billing connection: once connected it asks for the four subscription plans
 * and hands them to the screen's price filler (SwitchTask 10); a dropped connection is set up
 * again.
 */
public final class ErrorCallback implements BillingClientStateListener {
    public final PremiumActivity activity;

    public ErrorCallback(PremiumActivity activity) {
        this.activity = activity;
    }

    /** The sign-in screen's Twitter helper: it keeps only its result observer. */
    public Object twitterObserver;

    public ErrorCallback() {
        this(null);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.responseCode != 0) {
            return;
        }
        activity.isConnectionEstablished = true;
        activity.billingClient.queryProductDetailsAsync(TaskCallback.planQuery(), (result, productDetails) -> {
            if (result.responseCode == 0) {
                activity.runOnUiThread(new SwitchTask(10, activity, new ArrayList<>(productDetails)));
            }
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
        activity.isConnectionEstablished = false;
        activity.establishConnection();
    }
}
