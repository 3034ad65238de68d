package unnamed;

import android.content.SharedPreferences;

/** Saves a preference edit. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** commit() (synchronous) when asked to commit, else apply() (in the background). */
    public static void commitEditor(SharedPreferences.Editor editor, boolean commit) {
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
