package unnamed;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Outlined pieces of compiled Kotlin: a one-key preference write, Iterable.toList, the tail of a
 * data-class toString and an int's hash; plus the flag the prompt page sets once its ads may run.
 */
public final class ListUtils {
    public static boolean accessibilityServiceReadyAds;

    private ListUtils() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static String closeWith(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
