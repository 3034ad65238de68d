/*
 * Gives the language tag of the first adjusted default locale, or null when the list is empty.
 */
package unnamed;

import android.os.LocaleList;

import androidx.annotation.Nullable;

public abstract class LocaleUtils {

    @Nullable
    public static String getDefaultLanguageTag() {
        LocaleList localeList = LocaleList.getAdjustedDefault();
        return localeList.size() > 0 ? localeList.get(0).toLanguageTag() : null;
    }

}
