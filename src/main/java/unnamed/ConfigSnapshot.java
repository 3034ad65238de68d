package unnamed;

import org.json.JSONObject;

/** One set of remote-config values (Firebase's ConfigContainer): key to value as strings, numbers or booleans. */
public final class ConfigSnapshot {
    public final JSONObject values;
    public final long fetchTimeMillis;

    public ConfigSnapshot(JSONObject values, long fetchTimeMillis) {
        this.values = values;
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
