package unnamed;

import android.os.SystemClock;

/** An ad metric timing the span between two moments (ad SDK stand-in). */
public final class TimeIntervalMetric extends TypedMetric {
    public long startTime;
    public long endTime;

    public TimeIntervalMetric(MetricType type) {
        super(type);
    }

    public void markStart() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void markEnd() {
        endTime = SystemClock.elapsedRealtime();
    }

    public long getDuration() {
        return endTime - startTime;
    }
}
