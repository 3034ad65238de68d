package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * A wrapper for {@link PorterDuffColorFilter} with specified tint color and mode.
 */
public final class TintColorFilter extends PorterDuffColorFilter {
    /**
     * The color and mode are passed unchanged. No behavior is added.
     */
    public TintColorFilter(int color, PorterDuff.Mode mode) {
        super(color, mode);
    }
}
