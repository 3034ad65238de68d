package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string functions under the name the helpers call them by; hands on to {@link StringsKt}. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf(text, other) from the start, case-sensitive: the defaults mask carries no other form. */
    public static int indexOf(CharSequence text, int defaults, String other) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
