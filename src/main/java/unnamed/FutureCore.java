package unnamed;

/** Settings of the future implementation read once at start. */
public final class FutureCore {
    /** Whether cancellations record their cause (system property guava.concurrent.generate_cancellation_cause). */
    public static final boolean enabled = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private FutureCore() {
    }
}
