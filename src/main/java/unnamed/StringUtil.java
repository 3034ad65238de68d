package unnamed;

/** Small string helpers: the mapper's messages and blank checks. */
public final class StringUtil {
    private StringUtil() {
    }

    /** The message followed by the value, as in "The tag ... Received: " + tag. */
    public static String concat(Object value, String message) {
        return message + value;
    }

    /** True for an empty text or one of whitespace only. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
