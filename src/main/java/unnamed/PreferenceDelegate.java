package unnamed;

/**
 * A property stored in SharedPreferences (Kotpref's AbstractPref): reads and writes go through the
 * holder's preferences under the delegate's key.
 */
public abstract class PreferenceDelegate {
    public abstract Object getValue(PropertyRef property, PreferenceHolder preference);

    public abstract void setValue(PropertyRef property, Object value, PreferenceHolder preference);

    /** The key the value is stored under. */
    public abstract String getPreferenceKey();

    public final String resolveKey() {
        return getPreferenceKey();
    }
}
