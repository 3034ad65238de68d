package unnamed;

import android.text.SpannableStringBuilder;

/**
 * Adds nothing to SpannableStringBuilder. The text is copied along with its spans.
 */
public final class SpannableTextBuilder extends SpannableStringBuilder {
    public SpannableTextBuilder(CharSequence spanning) {
        super(spanning);
    }
}
