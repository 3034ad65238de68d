package unnamed;

import io.noties.markwon.utils.ColorUtils;

/** Colour helper of the Markdown spans, handing on to Markwon's ColorUtils. */
public final class ColorTools {
    private ColorTools() {
    }

    /** The colour with its alpha replaced by the given one (0..255). */
    public static int blendAlpha(int color, int alpha) {
        return ColorUtils.applyAlpha(color, alpha);
    }
}
