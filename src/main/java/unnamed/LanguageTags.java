package unnamed;

import java.util.Locale;

/**
 * Brings a language tag to its standard BCP 47 form, so "en_us" and "EN-US" give "en-US".
 */
public final class LanguageTags {
    private LanguageTags() {
    }

    public static String normalize(String tag) {
        return Locale.forLanguageTag(tag.replace('_', '-')).toLanguageTag();
    }
}
