/*
 * Tries several sub-parsers at the same text position and keeps the one that consumes the most
 * text. A null entry stands for an empty parser that matches without consuming anything. A
 * non-negative result is the position after the match, and a negative one is the bitwise
 * complement of where parsing failed. All attempts share one bucket, so its state is rolled back
 * after each try and the winner's saved state is put back at the end.
 */
package unnamed;

/**
 * Internal parser class that chooses the correct sub-parser to use
 * when parsing text.
 *
 */
public final class AlternativeParser implements InternalParser {

    /** Choice of parsers to select from. */
    public final InternalParser[] parsers;
    public final int maxLength;

    /**
     * Scans from the end for the largest length estimate of any non-null parser; an empty or
     * all-null array gives 0.
     */
    public AlternativeParser(InternalParser[] parsers) {
        this.parsers = parsers;
        int length = parsers.length;
        int maxLen = 0;
        while (--length >= 0) {
            InternalParser parser = parsers[length];
            if (parser != null) {
                int len = parser.estimateParsedLength();
                if (len > maxLen) {
                    maxLen = len;
                }
            }
        }
        maxLength = maxLen;
    }

    @Override
    public int estimateParsedLength() {
        return maxLength;
    }

    @Override
    public int parseInto(ParseBucket bucket, CharSequence text, int position) {
        InternalParser[] parsers = this.parsers;
        int length = parsers.length;

        if (bucket.savedState == null) {
            bucket.savedState = new SavedState(bucket);
        }
        // State before any parser ran; restored after each attempt.
        SavedState originalState = bucket.savedState;
        boolean hitEmptyParser = false;

        SavedState bestState = null;
        int best = position;
        int bestInvalidPos = position;

        for (int i = 0; i < length; i++) {
            InternalParser parser = parsers[i];
            // The empty parser wins only when nothing before it advanced; otherwise the loop stops
            // here and the longest earlier match stands.
            if (parser == null) {
                // The empty parser wins.
                if (best <= position) {
                    return position;
                }
                hitEmptyParser = true;
                break;
            }

            int parsePos = parser.parseInto(bucket, text, position);
            if (parsePos >= position) {
                // A success that consumes nothing never replaces best, since best starts at
                // position.
                if (parsePos > best) {
                    if (parsePos >= text.length()
                            || (i + 1) >= length || parsers[i + 1] == null) {
                        // Completely parsed text or no more parsers to
                        // choose from, so this is the best.
                        return parsePos;
                    }
                    if (bucket.savedState == null) {
                        bucket.savedState = new SavedState(bucket);
                    }
                    bestState = bucket.savedState;
                    best = parsePos;
                }
            } else if (parsePos < 0) {
                // Example: a result of ~7 decodes to 7; the furthest failure seen is the one
                // reported.
                int invalidPos = ~parsePos;
                if (invalidPos > bestInvalidPos) {
                    bestInvalidPos = invalidPos;
                }
            }

            bucket.restoreState(originalState);
        }

        // best never drops below position, so this means no parser advanced; an empty parser in
        // that case has already returned above, leaving the furthest failure as the result.
        if (best <= position && (best != position || !hitEmptyParser)) {
            return ~bestInvalidPos;
        }

        // Restore state of best parse.
        if (bestState != null) {
            bucket.restoreState(bestState);
        }
        return best;
    }

}
