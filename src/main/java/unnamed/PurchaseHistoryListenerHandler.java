package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Answers the calls on the reflected purchase-history listener: the records of the response (its list
 * argument) are kept on the proxy, then the completion handler runs.
 */
public final class PurchaseHistoryListenerHandler implements InvocationHandler {
    public final BillingClientProxy proxy;
    public final PurchaseProductType productType;
    public final Runnable completionHandler;

    public PurchaseHistoryListenerHandler(BillingClientProxy proxy, PurchaseProductType productType, Runnable completionHandler) {
        this.proxy = proxy;
        this.productType = productType;
        this.completionHandler = completionHandler;
    }

    @Override
    public Object invoke(Object listener, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            return ListenerProxies.objectMethod(listener, method, args);
        }
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof List) {
                    synchronized (proxy.historyRecords) {
                        proxy.historyRecords.addAll((List<?>) arg);
                    }
                }
            }
        }
        completionHandler.run();
        return null;
    }
}
