package unnamed;

/** String helpers the mapper's messages use. */
public final class StringUtil {
    private StringUtil() {
    }

    /** The message followed by the value, as in "The tag ... Received: " + tag. */
    public static String concat(Object value, String message) {
        return message + value;
    }
}
