/*
 * Maps the three Firebase Installations response code ints to their names.
 */
package unnamed;

/** Firebase Installations response codes (1 = OK, 2 = BAD_CONFIG, 3 = AUTH_ERROR; 0 = none). */
public final class ResponseCodes {
    public static final int OK = 1;
    public static final int BAD_CONFIG = 2;
    public static final int AUTH_ERROR = 3;

    private ResponseCodes() {
    }

    public static String nameOf(int code) {
        switch (code) {
            case OK:
                return "OK";
            case BAD_CONFIG:
                return "BAD_CONFIG";
            case AUTH_ERROR:
                return "AUTH_ERROR";
            default:
                // Any other code, including 0, gives the four-letter string "null" rather than a
                // null reference.
                return "null";
        }
    }
}
