package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The analytics connection: it keeps every event logged through it in memory, in order, with the
 * origin that logged it (analytics are not sent anywhere).
 */
public final class EventConnectorImpl implements EventConnector {
    /** One logged event. */
    public static final class LoggedEvent {
        public final String origin;
        public final String name;
        public final Bundle params;

        LoggedEvent(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }
    }

    private final List<LoggedEvent> events = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle params) {
        synchronized (events) {
            events.add(new LoggedEvent(origin, name, params == null ? null : new Bundle(params)));
        }
    }

    public List<LoggedEvent> getEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }
}
