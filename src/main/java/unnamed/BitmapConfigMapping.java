/*
 * Table, filled once when the class loads, that turns a Bitmap.Config ordinal into 1 to 4 for four
 * configs; any other config reads 0.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapConfigMapping {
    // Maps each Bitmap.Config ordinal to its switch case number.
    public static final int[] CONFIG_SWITCH_MAP;

    static {
        int[] map = new int[Bitmap.Config.values().length];
        // Each entry has its own try, so a constant missing at runtime leaves its slot at 0 while
        // the rest still fill.
        try {
            map[Bitmap.Config.ARGB_8888.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Bitmap.Config.RGB_565.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Bitmap.Config.ARGB_4444.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Bitmap.Config.ALPHA_8.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        CONFIG_SWITCH_MAP = map;
    }
}
