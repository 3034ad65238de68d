package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Answers the calls on the reflected query listener of billing 5 to 7. extra holds the product type and
 * the completion handler: the records of the response are kept on the proxy, then the handler runs.
 */
public final class ProductQueryListenerHandler implements InvocationHandler {
    public final BillingClientProxyV2 proxy;
    public final Object[] extra;

    public ProductQueryListenerHandler(BillingClientProxyV2 proxy, Object[] extra) {
        this.proxy = proxy;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object listener, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            return ListenerProxies.objectMethod(listener, method, args);
        }
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof List) {
                    synchronized (proxy.queryRecords) {
                        proxy.queryRecords.addAll((List<?>) arg);
                    }
                }
            }
        }
        ((Runnable) extra[1]).run();
        return null;
    }
}
