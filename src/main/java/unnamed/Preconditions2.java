package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Outlined pieces of compiled Kotlin: a string template joined in order, and a parameter null check. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** The prefix followed by the collected text, as in "Missing required properties: pc symbol". */
    public static String withPrefix(StringBuilder collected, String prefix) {
        return prefix + ((Object) collected);
    }
}
