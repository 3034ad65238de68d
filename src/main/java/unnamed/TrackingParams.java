package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The fields of one purchase-tracking postback, in the order they were put. */
public final class TrackingParams {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }
}
