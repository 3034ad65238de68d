/*
 * Parses and prints time zone IDs. The static block splits every available ID at its first '/'
 * character and files the remainder under a key: the text up to the slash plus the first character
 * after it. IDs without a slash go into a flat list instead. parse looks for a slash in the input,
 * picks the matching bucket (or the flat list if there is no slash), and keeps the longest
 * candidate that matches. print writes the zone's ID, or nothing when the zone is null.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public enum ZoneIdParser implements DatePrinter, DateParser {
    INSTANCE;

    public static final ArrayList SINGLE_NAMES = new ArrayList();
    public static final HashMap PREFIXES;
    public static final int maxLength;
    public static final int maxPrefixLength;

    static {
        // The IDs are sorted first, so the suffixes in each bucket and in SINGLE_NAMES are added
        // in alphabetical order.
        ArrayList arrayList = new ArrayList(TimeZoneData.getProvider().getAvailableIDs());
        Collections.sort(arrayList);
        PREFIXES = new HashMap();
        int longest = 0;
        int longestPrefix = 0;
        for (Object obj : arrayList) {
            String id = (String) obj;
            // 47 is the char code of '/'. For "America/New_York" the index is 7 and is bumped to
            // 8, so the key becomes "America/N" and the stored suffix is "New_York".
            int indexOf = id.indexOf(47);
            if (indexOf >= 0) {
                if (indexOf < id.length()) {
                    indexOf++;
                }
                // The longest prefix (slash index + 1) bounds how far parse scans for a slash.
                longestPrefix = Math.max(longestPrefix, indexOf);
                // the key keeps the first character after the slash
                String prefix = id.substring(0, indexOf + 1);
                String suffix = id.substring(indexOf);
                if (!PREFIXES.containsKey(prefix)) {
                    PREFIXES.put(prefix, new ArrayList());
                }
                ((List) PREFIXES.get(prefix)).add(suffix);
            } else {
                SINGLE_NAMES.add(id);
            }
            longest = Math.max(longest, id.length());
        }
        maxLength = longest;
        maxPrefixLength = longestPrefix;
    }

    ZoneIdParser() {
    }

    @Override
    public final int getMaxPrintedLength() {
        return maxLength;
    }

    @Override
    public final int getMaxParsedLength() {
        return maxLength;
    }

    @Override // unnamed.DatePrinter
    public final void print(StringBuilder sb, long millis, CalendarSystem calendar, int offset, TimeZoneData zone, Locale locale) throws IOException {
        ((Appendable) sb).append(zone != null ? (CharSequence) zone.id : "");
    }

    @Override // unnamed.DateParser
    public final int parse(ParseState parseState, CharSequence text, int position) {
        List list = SINGLE_NAMES;
        int length = text.length();
        // Scanning stops maxPrefixLength characters after position, because no known ID has its
        // slash further in than that.
        int limit = Math.min(length, maxPrefixLength + position);
        int index = position;
        String prefix;
        int suffixStart;
        while (true) {
            // No slash was found in range, so the match runs from position against the slash-less
            // IDs, with an empty prefix.
            if (index >= limit) {
                prefix = "";
                suffixStart = position;
                break;
            }
            if (text.charAt(index) != '/') {
                index++;
                continue;
            }
            int afterSlash = index + 1;
            prefix = text.subSequence(position, afterSlash).toString();
            suffixStart = prefix.length() + position;
            // The lookup key is built like the table keys: the prefix plus the next input
            // character. If the slash is the last input character, the prefix alone is used.
            String key = index < length - 1 ? ProductTypes.toBuilder(prefix).append(text.charAt(afterSlash)).toString() : prefix;
            list = (List) PREFIXES.get(key);
            if (list == null) {
                // Failure is reported as the bitwise complement of the start position, which is
                // always negative; for example ~0 is -1.
                return ~position;
            }
            break;
        }
        String best = null;
        for (int i = 0; i < list.size(); i++) {
            String candidate = (String) list.get(i);
            // Among the candidates the helper reports as matching at suffixStart, the longest is
            // kept, so a longer ID wins over a shorter one that shares its start.
            if (TranslateViewBinding.regionMatches(text, suffixStart, candidate) && (best == null || candidate.length() > best.length())) {
                best = candidate;
            }
        }
        if (best != null) {
            TimeZoneData zone = TimeZoneData.forID(prefix.concat(best));
            parseState.offset = null;
            parseState.zone = zone;
            // Returns the index just past the match. For "America/New_York" parsed from 0 this is
            // 8 + 8 = 16. The zone replaces any parsed offset.
            return best.length() + suffixStart;
        }
        return ~position;
    }
}
