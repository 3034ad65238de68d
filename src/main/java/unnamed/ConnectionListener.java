package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Connection result of the sale dialog's billing helper: once connected it asks for the
 * subscription products, then hands the result on to the dialog's initialize callback.
 */
public final class ConnectionListener implements Function2<Object, Object, Object> {
    public final Function2 callback;
    public final BillingManager billingManager;
    public final List<String> productIds;

    public ConnectionListener(Function2 callback, BillingManager billingManager, List<String> productIds) {
        this.callback = callback;
        this.billingManager = billingManager;
        this.productIds = productIds;
    }

    @Override
    public Object invoke(Object success, Object message) {
        if ((Boolean) success) {
            billingManager.querySubscriptions(productIds);
        }
        callback.invoke(success, message);
        return Unit.INSTANCE;
    }
}
