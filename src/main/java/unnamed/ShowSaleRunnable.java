package unnamed;

import com.zalnovex.aianywhere.ui.activities.MainActivity;

/** Posted by the main screen's resume (kind 1): shows the sale dialog once its delay is up. */
public final class ShowSaleRunnable implements Runnable {
    private final MainActivity activity;
    private final int kind;

    public ShowSaleRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.showSaleInAppPurchaseDialog();
        }
    }
}
