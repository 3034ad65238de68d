// Public handle on WorkManager's constraint-proxy receivers: their outer class ConstraintProxy and the
// update receiver's log tag are package-private in work-runtime, so code outside the package reaches
// them through here.
package androidx.work.impl.background.systemalarm;

public final class ConstraintProxies {
    public static final Class<?> BATTERY_NOT_LOW = ConstraintProxy.BatteryNotLowProxy.class;
    public static final Class<?> BATTERY_CHARGING = ConstraintProxy.BatteryChargingProxy.class;
    public static final Class<?> STORAGE_NOT_LOW = ConstraintProxy.StorageNotLowProxy.class;
    public static final Class<?> NETWORK_STATE = ConstraintProxy.NetworkStateProxy.class;
    public static final String UPDATE_TAG = ConstraintProxyUpdateReceiver.TAG;

    private ConstraintProxies() {
    }
}
