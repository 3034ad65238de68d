package unnamed;

import android.content.SharedPreferences;

/**
 * A string preference as observable state: it holds the stored value ("" when unset) and follows
 * every later change of the key while observed.
 */
public class PrefStringLiveData extends ObservableValue<String> {
    private final SharedPreferences preferences;
    private final String key;
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public PrefStringLiveData(SharedPreferences preferences, String key) {
        super(preferences.getString(key, ""));
        this.preferences = preferences;
        this.key = key;
        this.listener = (prefs, changedKey) -> {
            if (key.equals(changedKey)) {
                setState(prefs.getString(key, ""));
            }
        };
    }

    @Override
    protected void onActive() {
        super.onActive();
        setValue(preferences.getString(key, ""));
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
        super.onInactive();
    }
}
