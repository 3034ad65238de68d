package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.koin.java.KoinJavaComponent;

/**
 * The default SharedPreferences of the app (the <package>_preferences file), where the floating
 * overlay and OCR settings live under their pref_* keys.
 */
public final class AppPreferences {
    private AppPreferences() {
    }

    public static SharedPreferences getDefault() {
        Context context = KoinJavaComponent.get(Context.class);
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
