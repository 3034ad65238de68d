package unnamed;

import android.content.Context;

/** Runs after a purchase history query: kind 0 logs the in-app products, kind 1 the subscriptions. */
public final class PurchaseLoggingTask implements Runnable {
    public final BillingLibraryVersion version;
    public final Context context;
    public final int kind;

    public PurchaseLoggingTask(BillingLibraryVersion version, Context context, int kind) {
        this.version = version;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        PurchaseProductType type = kind == 1 ? PurchaseProductType.SUBS : PurchaseProductType.INAPP;
        InAppPurchaseLogger.logHistoryQueried(version, type.type);
    }
}
