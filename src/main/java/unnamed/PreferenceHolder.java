package unnamed;

import android.content.SharedPreferences;

/** The owner of preference properties (Kotpref's KotprefModel): its preferences file and an editor on it. */
public class PreferenceHolder {
    public final SharedPreferences sharedPreferences;

    public PreferenceHolder(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public SharedPreferences.Editor edit() {
        return new PreferenceEditorWrapper(sharedPreferences.edit());
    }
}
