package unnamed;

import com.zalnovex.aichat.chatbot.R;

/**
 * The languages the app can be shown in, in the order of the language screen. flagResId holds the
 * language's name (a string resource), code its flag (a drawable resource, 0 where none is
 * bundled) and defaultSymbol the language code stored in the preferences.
 */
public enum SupportedLanguage {
    ENGLISH(0, R.string.language_english, 0, "en"),
    VIETNAMESE(1, R.string.language_vietnamese, 0, "vi"),
    SPANISH(2, R.string.language_spanish, 0, "es"),
    FRENCH(3, R.string.language_french, 0, "fr"),
    GERMAN(4, R.string.language_german, 0, "de"),
    PORTUGUESE(5, R.string.language_portuguese, 0, "pt"),
    ITALIAN(6, R.string.language_italian, 0, "it"),
    HINDI(7, R.string.language_hindi, 0, "hi"),
    INDONESIAN(8, R.string.language_indonesian, 0, "in"),
    JAPANESE(9, R.string.language_japanese, 0, "ja"),
    KOREAN(10, R.string.language_korean, 0, "ko"),
    RUSSIAN(11, R.string.language_russian, 0, "ru");

    public final int id;
    public final int flagResId;
    public final int code;
    public final String defaultSymbol;

    SupportedLanguage(int id, int flagResId, int code, String defaultSymbol) {
        this.id = id;
        this.flagResId = flagResId;
        this.code = code;
        this.defaultSymbol = defaultSymbol;
    }

    /** The language stored under this code, or null for a code the app does not offer. */
    public static SupportedLanguage findByCode(String languageCode) {
        for (SupportedLanguage language : values()) {
            if (language.defaultSymbol.equals(languageCode)) {
                return language;
            }
        }
        return null;
    }
}
