package unnamed;

import java.util.regex.Matcher;

/**
 * Regex search from a start index, as Kotlin's Regex.find does it: the next match at or after
 * from, or null. The result keeps the matcher (firstValue) and the searched text (secondValue)
 * so the caller can go on searching after it.
 */
public final class PatternFinder {
    private PatternFinder() {
    }

    public static ClientTaskHelper findFrom(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        ClientTaskHelper match = new ClientTaskHelper();
        match.firstValue = matcher;
        match.secondValue = input;
        return match;
    }
}
