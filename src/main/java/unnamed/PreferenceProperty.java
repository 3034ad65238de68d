/*
 * Delegate property that reads a boolean, int or string value, chosen by which constructor built
 * it, from the ConfigProvider's value handler. Each read tries the active cache first and reports
 * a hit through onValueRead; otherwise it falls back to the default cache, and when that also
 * lacks a usable value it logs the key as missing and returns false, 0 or an empty string.
 */
package unnamed;

import java.util.regex.Pattern;

import org.json.JSONException;
import kotlin.reflect.KProperty;

public final class PreferenceProperty extends PreferenceBase {
    public final int type;
    public final String key;

	public PreferenceProperty(String key, boolean value) {
		super(key, value);
		// Type 0 is boolean, 1 is int and 2 is string; the switch in getValue relies on these
		// codes.
		this.type = 0;
		this.key = key;
	}

    public PreferenceProperty(String key, int value) {
        super(key, value);
        this.type = 1;
        this.key = key;
    }

    public PreferenceProperty(String key, String value) {
        super(key, value);
        this.type = 2;
        this.key = key;
    }

	@Override
	public final Object getValue(Object thisRef, KProperty prop) {
		switch (type) {
            case 0:
                ConfigValueHandler pref = ConfigProvider.getInstance().valueHandler;
                ConfigCache userPref = pref.activeCache;
                String key = this.key;
                String valueString = ConfigValueHandler.readString(userPref, key);
                Pattern tr = ConfigValueHandler.TRUE_PATTERN;
                Pattern fa = ConfigValueHandler.FALSE_PATTERN;

                if (valueString != null) {
                    // The active value counts only if it matches the true or false pattern; any
                    // other text falls through to the defaults.
                    if (tr.matcher(valueString).matches()) {
                        pref.onValueRead(key, userPref.getSnapshot());
                        return true;
                    }
                    if (fa.matcher(valueString).matches()) {
                        pref.onValueRead(key, userPref.getSnapshot());
                        return false;
                    }
                }
                // fall back to the default values
                boolean v;
                String defaultString = ConfigValueHandler.readString(pref.defaultCache, key);
                if (defaultString != null) {
                    // Only a default matching the true pattern gives true; a false match and an
                    // unmatched value both give false, the latter also logging the key as missing.
                    v = tr.matcher(defaultString).matches();
                    if (!v) {
                        v = fa.matcher(defaultString).matches();
                        if (!v) ConfigValueHandler.logMissingValue(key, "Boolean");
                        v = false;
                    }
                } else {
                    ConfigValueHandler.logMissingValue(key, "Boolean");
                    v = false;
                }
                return v;
            case 1:
                ConfigValueHandler pref1 = ConfigProvider.getInstance().valueHandler;
                ConfigCache userPref1 = pref1.activeCache;
                // The active value is read as a long from the snapshot's JSON values; a missing
                // snapshot, a missing key or a non-numeric value leaves it null.
                ConfigSnapshot snapshot = userPref1.getSnapshot();
                Long value = null;
                String key1 = this.key;
                Long userValue;
                if (snapshot != null) {
                    try {
                        userValue = snapshot.values.getLong(key1);
                    } catch (JSONException e) {
                        userValue = null;
                    }
                } else {
                    userValue = null;
                }
                long longValue;
                if (userValue != null) {
                    pref1.onValueRead(key1, userPref1.getSnapshot());
                    longValue = userValue;
                } else {
                    ConfigSnapshot defaultSnapshot = pref1.defaultCache.getSnapshot();
                    if (defaultSnapshot != null) {
                        try {
                            // The default snapshot is read the same way; a JSONException leaves
                            // value null, which leads to the missing-value log and 0.
                            value = defaultSnapshot.values.getLong(key1);
                        } catch (JSONException e) {
                            // missing or not a number: treated as absent
                        }
                    }
                    if (value != null) {
                        longValue = value;
                    } else {
                        ConfigValueHandler.logMissingValue(key1, "Long");
                        longValue = 0L;
                    }
                }
                // The long is narrowed to int, so 4294967297 is returned as 1.
                return (int) longValue;
            default:
                ConfigValueHandler pref2 = ConfigProvider.getInstance().valueHandler;
                ConfigCache userPref2 = pref2.activeCache;
                String key2 = this.key;
                String valueString1 = ConfigValueHandler.readString(userPref2, key2);
                if (valueString1 != null) {
                    pref2.onValueRead(key2, userPref2.getSnapshot());
                } else {
                    // Default-cache reads are not reported through onValueRead; only active-cache
                    // hits are.
                    valueString1 = ConfigValueHandler.readString(pref2.defaultCache, key2);
                    if (valueString1 == null) {
                        ConfigValueHandler.logMissingValue(key2, "String");
                        valueString1 = "";
                    }
                }
                return valueString1;
        }
	}
}
