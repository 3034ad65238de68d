package unnamed;

/** One ad metric of a given kind (ad SDK stand-in). */
public class TypedMetric {
    public final MetricType type;

    public TypedMetric(MetricType type) {
        this.type = type;
    }
}
