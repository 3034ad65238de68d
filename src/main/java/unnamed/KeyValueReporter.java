package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects reported key/value pairs (the last value of a key wins). */
public final class KeyValueReporter {
    public final Map<String, String> values = new LinkedHashMap<>();

    public static void report(KeyValueReporter reporter, String key, String value) {
        synchronized (reporter.values) {
            reporter.values.put(key, value);
        }
    }
}
