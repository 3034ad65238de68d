package unnamed;

import android.content.SharedPreferences;

/**
 * A boolean preference as observable state: it holds the stored value (false when unset) and
 * follows every later change of the key while observed.
 */
public class PrefBooleanLiveData extends ObservableValue<Boolean> {
    private final SharedPreferences preferences;
    private final String key;
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public PrefBooleanLiveData(SharedPreferences preferences, String key) {
        super(preferences.getBoolean(key, false));
        this.preferences = preferences;
        this.key = key;
        this.listener = (prefs, changedKey) -> {
            if (key.equals(changedKey)) {
                setState(prefs.getBoolean(key, false));
            }
        };
    }

    @Override
    protected void onActive() {
        super.onActive();
        setValue(preferences.getBoolean(key, false));
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
        super.onInactive();
    }
}
