/*
 * Prints and parses a calendar field as locale text. Printing asks the field for its short or full
 * text at an instant and writes U+FFFD if that throws. Parsing builds, once per locale and field
 * type, a set of accepted spellings and a maximum length, keeps both in a shared static cache, and
 * then tries the longest candidate at the parse position first.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TextFieldPrinterParser implements TextParser, TextPrinter {
    // Per locale: field type -> {accepted texts, maximum text length}
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final FieldType fieldType;
    public final boolean shortText;

    public TextFieldPrinterParser(StandardFieldType fieldType, boolean shortText) {
        this.fieldType = fieldType;
        this.shortText = shortText;
    }

    @Override
    public final void appendTo(StringBuilder builder, long instant, ChronologyBase chronology, int displayOffset, ZoneInfo zone, Locale locale) throws IOException {
        try {
            FieldUnit field = this.fieldType.getField(chronology);
            builder.append(this.shortText ? (CharSequence) field.getAsShortText(instant, locale) : (CharSequence) field.getAsText(instant, locale));
        }
        catch(RuntimeException e) {
            // Any runtime failure from the field or chronology writes a single replacement
            // character instead of aborting the rest of the output.
            builder.append('\ufffd');
        }
    }

    @Override
    public final int estimatePrintedLength() {
        return this.maxPrintedLength();
    }

    @Override
    public final int parseInto(ParseBucket bucket, CharSequence text, int position) {
        Locale locale = bucket.locale;
        ConcurrentHashMap cache = TextFieldPrinterParser.cache;
        Map localeCache = (Map) cache.get(locale);
        // A locale seen for the first time gets an empty per-field map, which is filled below.
        if(localeCache == null) {
            localeCache = new ConcurrentHashMap<>();
            cache.put(locale, localeCache);
        }
        Object[] cached = (Object[]) localeCache.get(this.fieldType);
        Map validTexts;
        int maxLength;
        if(cached == null) {
            ConcurrentHashMap texts = new ConcurrentHashMap<>(32);
            validTexts = texts;
            // The scratch instant starts at millis 0 in a UTC ISO chronology, and each field value
            // is set into it so the field can render its text.
            MillisHolder holder = new MutableInstant(0L, IsoCalendar.forZone(ZoneInfo.UTC));
            FieldType fieldType = this.fieldType;
            if(fieldType == null) {
                throw new IllegalArgumentException("The DateTimeFieldType must not be null");
            }
            FieldUnit field = fieldType.getField(holder.chronology);
            if(!field.isSupported()) {
                throw new IllegalArgumentException("Field \'" + fieldType + "\' is not supported");
            }
            int value = field.getMinimumValue();
            int maxValue = field.getMaximumValue();
            // Fields spanning more than 32 values are not parsed as text. For example, a minimum
            // of 1 and a maximum of 59 gives 58, which fails. ~position is negative and marks the
            // failure at the current position.
            if(maxValue - value > 32) {
                return ~position;
            }
            maxLength = field.getMaximumTextLength(locale);
            // Each value adds its short and full text as given, lower-cased and upper-cased.
            // Matching is exact against these spellings, so other mixed-case forms are not found.
            for(; value <= maxValue; value++) {
                holder.millis = field.set(value, holder.millis);
                String shortName = field.getAsShortText(holder.millis, locale);
                Boolean present = Boolean.TRUE;
                texts.put(shortName, present);
                texts.put(field.getAsShortText(holder.millis, locale).toLowerCase(locale), present);
                texts.put(field.getAsShortText(holder.millis, locale).toUpperCase(locale), present);
                texts.put(field.getAsText(holder.millis, locale), present);
                texts.put(field.getAsText(holder.millis, locale).toLowerCase(locale), present);
                texts.put(field.getAsText(holder.millis, locale).toUpperCase(locale), present);
            }
            // For English eras, BCE and CE forms are added and maxLength becomes 3, so only
            // candidates up to three characters are tried.
            if("en".equals(locale.getLanguage()) && this.fieldType == FieldType.ERA) {
                Boolean present = Boolean.TRUE;
                texts.put("BCE", present);
                texts.put("bce", present);
                texts.put("CE", present);
                texts.put("ce", present);
                maxLength = 3;
            }
            // The cache entry is a two-element array holding the text set and the boxed maximum
            // length, which the else branch reads back by index.
            Object[] entry = {validTexts, maxLength};
            localeCache.put(this.fieldType, entry);
        }
        else {
            validTexts = (Map) cached[0];
            maxLength = (Integer) cached[1];
        }
        // Candidates run from longest to shortest. For input "May 5" at position 0 with maxLength
        // 9, the end starts at min(5, 9) = 5 and tries "May 5", then "May ", then "May", returning
        // 3 if "May" is in the set.
        for(int end = Math.min(text.length(), maxLength + position); end > position; end--) {
            String candidate = text.subSequence(position, end).toString();
            if(validTexts.containsKey(candidate)) {
                FieldType fieldType = this.fieldType;
                SavedField saved = bucket.saveField();
                saved.field = fieldType.getField(bucket.chronology);
                // The saved entry carries the matched text and locale instead of a numeric value.
                saved.value = 0;
                saved.text = candidate;
                saved.locale = locale;
                return end;
            }
        }
        return ~position;
    }

    @Override
    public final int maxPrintedLength() {
        // The printed length is a fixed estimate, not one measured from real field texts.
        return this.shortText ? 6 : 20;
    }
}
