package unnamed;

import android.content.SharedPreferences;

/** Outlined pieces of compiled Kotlin: a one-key preference write and string templates of three pieces. */
public final class ProductTypes {
    private ProductTypes() {
    }

    /** Equality of two nonzero response codes (outlined enum comparison): the same code. */
    public static boolean codesEqual(int first, int second) {
        return first == second;
    }

    /** Hash of a nonzero response code (outlined enum hashCode). */
    public static int codeHash(int code) {
        return Integer.hashCode(code);
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder joinToBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** Product type of the paywall's plans: 2, a subscription (1 is a one-time product), as in ProductDetail.productType. */
    public static final int TYPE = 2;

    /** The end of a string template: appends a number and a closing character and gives the text. */
    public static String appendSize(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
