/*
 * Reads and writes a single int in SharedPreferences as a PreferenceDelegate, using the key from
 * resolveKey(). Getting returns the stored int, or defaultValue when the key is absent. Setting
 * puts the int through the holder's editor and saves it by way of PreferenceUtils, with the commit
 * flag choosing how.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class IntPreferenceProperty extends PreferenceDelegate {
    public final int defaultValue;
    public final String preferenceKey;
    public final boolean commit;

    public IntPreferenceProperty(int defaultValue, String preferenceKey, boolean commit) {
        this.defaultValue = defaultValue;
        this.preferenceKey = preferenceKey;
        this.commit = commit;
    }

    @Override
    public final Object getValue(PropertyRef property, PreferenceHolder preference) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(preference, "preference");
        String key = resolveKey();
        return preference.sharedPreferences.getInt(key, this.defaultValue);
    }

    @Override
    public final String getPreferenceKey() {
        return this.preferenceKey;
    }

    @Override
    public final void setValue(PropertyRef property, Object value, PreferenceHolder preference) {
        // The value is unboxed before the null checks, so a null or non-Number value fails here
        // with an exception.
        int intValue = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(preference, "preference");
        SharedPreferences.Editor editor = preference.edit();
        String key = resolveKey();
        // This assumes preference.edit() returns a PreferenceEditorWrapper, and the int is written
        // to the editor it wraps.
        SharedPreferences.Editor updated = ((PreferenceEditorWrapper) editor).editor.putInt(key, intValue);
        Intrinsics.checkNotNullExpressionValue(updated, "preference.edit().putInt(preferenceKey, value)");
        // Saves the edit, synchronously or not depending on the commit flag
        PreferenceUtils.commitEditor(updated, this.commit);
    }
}
