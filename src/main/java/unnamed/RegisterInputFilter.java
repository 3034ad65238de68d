package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Sign-up full-name field: lets letters (any script), spaces and the marks of names (' . -) through
 * and drops every other typed character.
 */
public final class RegisterInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetter(c) || Character.isSpaceChar(c) || c == '\'' || c == '.' || c == '-') {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        // null keeps the typed text as it is.
        return changed ? kept : null;
    }
}
