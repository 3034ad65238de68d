package unnamed;

import java.util.concurrent.Executor;

/** The reflected billing client of the automatic purchase logging: queries run on its executor. */
public final class BillingClientWrapper {
    public final BillingClientProxy proxy;
    public final Executor executor;

    public BillingClientWrapper(BillingClientProxy proxy, Executor executor) {
        this.proxy = proxy;
        this.executor = executor;
    }

    /** Reads the purchase history of the type, then runs completionHandler. */
    public void queryPurchaseHistory(PurchaseProductType productType, Runnable completionHandler) {
        executor.execute(new DispatchRunnable2(15, proxy, productType, completionHandler));
    }
}
