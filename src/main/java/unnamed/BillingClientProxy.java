package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A billing client reached through reflection (the purchase history query of billing 2 to 4): the
 * client, its class, the query method and the listener interface the query answers through.
 */
public final class BillingClientProxy {
    public final Class<?> clientClass;
    public final Object client;
    public final Method queryMethod;
    public final Class<?> listenerClass;
    /** The history records the last queries gave, in order. */
    public final List<Object> historyRecords = new ArrayList<>();

    public BillingClientProxy(Class<?> clientClass, Object client, Method queryMethod, Class<?> listenerClass) {
        this.clientClass = clientClass;
        this.client = client;
        this.queryMethod = queryMethod;
        this.listenerClass = listenerClass;
    }
}
