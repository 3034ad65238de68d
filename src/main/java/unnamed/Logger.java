/*
 * Static entry points that forward each log level (d, i, w, e, with or without a Throwable) to the
 * single shared LoggerCompanion and return its int result unchanged.
 */
package unnamed;

public final class Logger {
    public static final LoggerCompanion Companion = new LoggerCompanion(null);
    /**
     * Package-private and static, so other classes in the package can read or set this one shared
     * flag; it starts false.
     */
    static boolean enabled = false;

    public static final int i(String str, String str2) {
        return Companion.i(str, str2);
    }

    public static final int w(String str, String str2) {
        return Companion.w(str, str2);
    }

    public static final int e(String str, String str2) {
        return Companion.e(str, str2);
    }

    public static final int i(String str, String str2, Throwable th) {
        return Companion.i(str, str2, th);
    }

    public static final int w(String str, String str2, Throwable th) {
        return Companion.w(str, str2, th);
    }

    public static final int e(String str, String str2, Throwable th) {
        return Companion.e(str, str2, th);
    }

    public static final int d(String str, String str2) {
        return Companion.d(str, str2);
    }
}
