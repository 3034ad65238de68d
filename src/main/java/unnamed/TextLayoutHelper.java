/*
 * Static one-line wrappers that forward to TextView, PrecomputedText and ICU DecimalFormatSymbols
 * methods.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

/**
 * Compatibility helpers for {@link android.widget.TextView}.
 */
public abstract class TextLayoutHelper {

    public static void setFirstBaselineTop(TextView textView, int firstBaselineTop) {
        textView.setFirstBaselineToTopHeight(firstBaselineTop);
    }

    public static PrecomputedText.Params getMetricsParams(TextView view) {
        return view.getTextMetricsParams();
    }

    public static CharSequence asCharSequence(PrecomputedText text) {
        // PrecomputedText is a Spannable, so it is returned unchanged as a CharSequence.
        return text;
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }
}
