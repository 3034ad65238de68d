package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Reads remote-config values (Firebase's ConfigGetParameterHandler): the active (fetched) value
 * first, then the default; values taken from the active set are reported to onValueRead.
 */
public final class ConfigValueHandler {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCache activeCache;
    public final ConfigCache defaultCache;
    /** Keys read from the active values, in order (the real SDK tells its personalization listeners). */
    public final List<String> readKeys = new ArrayList<>();

    public ConfigValueHandler(ConfigCache activeCache, ConfigCache defaultCache) {
        this.activeCache = activeCache;
        this.defaultCache = defaultCache;
    }

    /** The value of key in the cache as a string, or null when the cache holds no snapshot or no such key. */
    public static String readString(ConfigCache cache, String key) {
        ConfigSnapshot snapshot = cache.getSnapshot();
        if (snapshot == null || !snapshot.values.has(key)) {
            return null;
        }
        return snapshot.values.optString(key, null);
    }

    public void onValueRead(String key, ConfigSnapshot snapshot) {
        if (snapshot == null) {
            return;
        }
        synchronized (readKeys) {
            readKeys.add(key);
        }
    }

    public static void logMissingValue(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
