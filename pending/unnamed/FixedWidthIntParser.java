/*
 * Reads a run of decimal digits, at most maxDigits long, starting at a given position, with an
 * optional leading '+' or '-' when signed is set. It stores the number in the ParseState bucket
 * under the field that the state's chronology resolves. It returns the index just past the
 * consumed text, or the bitwise complement of the start index when no digit is found.
 */
package unnamed;

public abstract class FixedWidthIntParser implements MaxDigitsAware, IntParser {
    public final FieldType field;
    public final int maxDigits;
    public final boolean signed;

    public FixedWidthIntParser(NumericFieldType numericFieldType, int i, boolean z) {
        this.field = numericFieldType;
        this.maxDigits = i;
        this.signed = z;
    }

    @Override
    public final int getMaxDigits() {
        return this.maxDigits;
    }

    @Override
    public int parseInto(ParseState parseState, CharSequence charSequence, int i) {
        int l = charSequence.length() - i;
        // The scan never reads past maxDigits or the end of the text. A start beyond the end gives
        // a negative limit, so nothing is read and the call fails.
        int limit = Math.min(this.maxDigits, l);
        int length = 0;
        int negative = 0;
        int positive = 0;
        while (length < limit) {
            int index = i + length;
            char charAt = charSequence.charAt(index);
            if (length == 0 && (charAt == '-' || charAt == '+') && this.signed) {
                negative = charAt == '-' ? 1 : 0;
                positive = charAt == '+' ? 1 : 0;
                int next = length + 1;
                // a sign is only taken when a digit follows it
                if (next < limit) {
                    char charAt2 = charSequence.charAt(index + 1);
                    if (charAt2 >= '0' && charAt2 <= '9') {
                        // An accepted sign widens the limit by one so the sign does not count
                        // against maxDigits: with maxDigits 2, "-12" at 0 reads all three
                        // characters.
                        limit = Math.min(limit + 1, charSequence.length() - i);
                        length = next;
                        continue;
                    }
                }
            } else if (charAt >= '0' && charAt <= '9') {
                length++;
                continue;
            }
            break;
        }
        if (length == 0) {
            // Failure returns ~i, which is negative for any i >= 0; applying ~ again gives back
            // the start index.
            return ~i;
        }
        int end;
        int value;
        // long runs go through Integer.parseInt, short ones are summed up digit by digit
        if (length >= 9) {
            end = i + length;
            if (positive != 0) {
                // Here length includes any sign character. A '+' is cut off before
                // Integer.parseInt and a '-' is passed on. A run beyond int range makes parseInt
                // throw NumberFormatException out of this method.
                value = Integer.parseInt(charSequence.subSequence(i + 1, end).toString());
            } else {
                value = Integer.parseInt(charSequence.subSequence(i, end).toString());
            }
        } else {
            int start = (negative == 0 && positive == 0) ? i : i + 1;
            int total;
            try {
                total = charSequence.charAt(start) - '0';
                end = i + length;
            } catch (StringIndexOutOfBoundsException e) {
                return ~i;
            }
            for (int k = start + 1; k < end; k++) {
                // (total << 3) + (total << 1) is total * 10, so "123" goes 1, 12, 123. At most
                // eight digits reach this loop, which keeps the sum within int range.
                total = ((total << 3) + (total << 1)) + charSequence.charAt(k) - '0';
            }
            value = negative != 0 ? -total : total;
        }
        ParseBucket bucket = parseState.getBucket();
        ChronologyBase baseChronology = parseState.chronology;
        bucket.field = this.field.getField(baseChronology);
        bucket.value = value;
        bucket.text = null;
        bucket.locale = null;
        return end;
    }
}
