package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string functions under the name the dialogs call them by; hands on to {@link StringsKt}. */
public final class StringExt {
    private StringExt() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
