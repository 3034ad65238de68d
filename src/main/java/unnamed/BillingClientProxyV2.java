package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A billing client reached through reflection (billing 5 to 7): like BillingClientProxy, but the query
 * takes a params object built with newBuilder() -> setProductType(type) -> build().
 */
public final class BillingClientProxyV2 {
    public final Class<?> clientClass;
    public final Object client;
    public final Method queryMethod;
    public final Class<?> listenerClass;
    public final Class<?> paramsClass;
    public final Class<?> paramsBuilderClass;
    public final Method newBuilderMethod;
    public final Method setProductTypeMethod;
    public final Method buildMethod;
    /** The records the last queries gave, in order. */
    public final List<Object> queryRecords = new ArrayList<>();

    public BillingClientProxyV2(Class<?> clientClass, Object client, Method queryMethod, Class<?> listenerClass,
                                Class<?> paramsClass, Class<?> paramsBuilderClass, Method newBuilderMethod,
                                Method setProductTypeMethod, Method buildMethod) {
        this.clientClass = clientClass;
        this.client = client;
        this.queryMethod = queryMethod;
        this.listenerClass = listenerClass;
        this.paramsClass = paramsClass;
        this.paramsBuilderClass = paramsBuilderClass;
        this.newBuilderMethod = newBuilderMethod;
        this.setProductTypeMethod = setProductTypeMethod;
        this.buildMethod = buildMethod;
    }
}
