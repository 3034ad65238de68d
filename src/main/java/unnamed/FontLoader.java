package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads a font resource of the app (res/font). */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(int fontRes, Context context) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
