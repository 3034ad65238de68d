package unnamed;

/**
 * The process-wide Koin container (koin) and the lock that guards its start.
 */
public final class AutoLoggingCheck {
    public static final Object lock = new Object();
    public static CoreHolder koin;
    public final int kind;

    public AutoLoggingCheck(int kind) {
        this.kind = kind;
    }

    // Facebook in-app purchase auto-logging check (FacebookEventsHelper): whether the Play Billing
    // library is there to log purchases from, found once and cached.
    public static final AutoLoggingCheck INSTANCE = new AutoLoggingCheck(0);
    public static Boolean cachedEnabled;

    /** The Play Billing client class when the app carries it, else null. */
    public final Class<?> resolve(android.content.Context context) {
        try {
            return Class.forName("com.android.billingclient.api.BillingClient", false, context.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
