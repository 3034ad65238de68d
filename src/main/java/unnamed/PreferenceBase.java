package unnamed;

import android.util.Log;

import kotlin.reflect.KProperty;

import java.util.HashMap;

/**
 * Base of the remote-config property delegates: a key and its default. Binding a delegate to its
 * owner's property registers the default in RemoteDefaults (the first registration of a key wins),
 * which remote config then serves.
 */
public abstract class PreferenceBase {
    public final String configKey;
    public final Object defaultValue;

    public PreferenceBase(String key, Object defaultValue) {
        this.configKey = key;
        this.defaultValue = defaultValue;
    }

    /** provideDelegate(owner, property): registers the default, then serves as the property's delegate. */
    public final PreferenceBase bind(Object owner, KProperty property) {
        HashMap<String, Object> registry = RemoteDefaults.defaults;
        synchronized (registry) {
            if (registry.containsKey(configKey)) {
                Log.w("RemoteKonfig", "Key " + configKey + " of " + owner.getClass().getSimpleName() + " is already registered.");
            } else {
                registry.put(configKey, defaultValue);
            }
        }
        return this;
    }

    public abstract Object getValue(Object thisRef, KProperty property);
}
