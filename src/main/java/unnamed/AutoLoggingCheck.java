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
}
