package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Records report metrics in memory: event id, level and result of each step. */
public final class MetricsLogger {
    public final List<int[]> events = new ArrayList<>();

    public synchronized void logEvent(int eventId, int level, int result) {
        events.add(new int[]{eventId, level, result});
    }
}
