/*
 * Model key for a translation language. Equality and hash combine the base key with the raw
 * language tag, while the unique ID uses the normalized tag.
 */
package unnamed;

public final class TranslateModelKey extends ModelKeyBase {
    public static final int DEFAULT_TYPE = 0;
    public final String languageTag;

    @Override
    public final String getUniqueId() {
        // The ID is the fixed prefix followed by LanguageTags.normalize applied to the stored tag.
        return "COM.GOOGLE.BASE_TRANSLATE:".concat(LanguageTags.normalize(this.languageTag));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TranslateModelKey) {
            // Equal only when the base class agrees and the raw tags match exactly.
            return super.equals(obj) && this.languageTag.equals(((TranslateModelKey) obj).languageTag);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same parts as equals, so keys that are equal also hash alike: 31 * the base
        // hash + the tag hash.
        return this.languageTag.hashCode() + (super.hashCode() * 31);
    }

    public TranslateModelKey(String languageTag) {
        this.languageTag = languageTag;
    }
}
