package unnamed;

/** Values the report metrics use. */
public final class MetricsConstants {
    /** The result recorded when a report step ends without a specific outcome. */
    public static final int DEFAULT_RESULT = 0;

    private MetricsConstants() {
    }
}
