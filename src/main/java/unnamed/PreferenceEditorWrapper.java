/*
 * Wraps a SharedPreferences.Editor so that each put, remove and clear is forwarded to the inner
 * editor while the chain keeps returning this wrapper; commit and apply hand the saving to the
 * inner editor. Changes are staged only in the inner editor, so nothing is written until commit or
 * apply is called on the wrapper or on the inner editor itself.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

/** An editor handing every change on to the wrapped editor, which stays reachable as {@link #editor}. */
public final class PreferenceEditorWrapper implements SharedPreferences.Editor {
    public final SharedPreferences.Editor editor;

    public PreferenceEditorWrapper(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    /**
     * Each put returns the wrapper rather than the inner editor, so chained calls stay on the
     * wrapper.
     */
    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        editor.putStringSet(key, values);
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        editor.putLong(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        editor.putFloat(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        editor.remove(key);
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        editor.clear();
        return this;
    }

    /**
     * Returns the inner editor's own result, which is true only when its write succeeded.
     */
    @Override
    public boolean commit() {
        return editor.commit();
    }

    @Override
    public void apply() {
        editor.apply();
    }
}
