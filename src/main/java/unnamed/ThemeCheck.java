package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

/** The AppCompat theme check of widgets (hands on to appcompat's ThemeUtils). */
public final class ThemeCheck {
    private ThemeCheck() {
    }

    public static void verify(View view, Context context) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
