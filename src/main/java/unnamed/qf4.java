package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers under their obfuscated name (member H = startsWith). */
public final class qf4 {
    private qf4() {
    }

    public static boolean H(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
