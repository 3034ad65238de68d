package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

/** Shared drawing objects of the Markdown spans; every draw call overwrites them before use. */
public final class SpanDefaults {
    public static final Rect DEFAULT_BOUNDS = new Rect();
    public static final Paint DEFAULT_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

    private SpanDefaults() {
    }
}
