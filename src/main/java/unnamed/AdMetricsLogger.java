package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for an ad SDK's metrics reporter: metrics are kept in memory, nothing is sent. */
public final class AdMetricsLogger {
    public static final List<String> logged = new ArrayList<>();

    private AdMetricsLogger() {
    }

    public static synchronized void logMetric(TypedMetric metric, String placementId, String creativeId, String eventId) {
        String value = metric instanceof TimeIntervalMetric ? " " + ((TimeIntervalMetric) metric).getDuration() + " ms" : "";
        logged.add(metric.type + value + " placement=" + placementId + " creative=" + creativeId + " event=" + eventId);
    }
}
