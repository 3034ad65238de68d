package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogSaleInAppPurchase;

/** Delayed step of a screen. Case 21: the sale dialog starts its countdown. */
public final class RunnableLambda implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        DialogSaleInAppPurchase.startSaleCountdown((DialogSaleInAppPurchase) target);
    }
}
