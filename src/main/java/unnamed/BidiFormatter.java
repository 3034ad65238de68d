/*
 * Prepares text for display inside a left-to-right or right-to-left context. unicodeWrap picks the
 * text's direction with a heuristic, frames the text in direction control characters when that
 * differs from the context, and adds LRM or RLM marks around it. The static scans
 * getEntryDirection and getExitDirection find the direction that holds at the start and at the end
 * of the text, returning -1 for left-to-right, 1 for right-to-left and 0 when undecided;
 * unicodeWrap uses them to choose the marks.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

public final class BidiFormatter {

    /**
     * Shared instances for the two contexts, both built in the static block with flags 2 and the
     * first-strong heuristic that falls back to left-to-right.
     */
    public static final BidiFormatter LTR;

    public static final String LRM_STRING;

    public static final BidiFormatter RTL;

    public static final String RLM_STRING;

    /**
     * Only bit 2 is read: in unicodeWrap it enables the mark placed before the text.
     */
    public final int mFlags;

    public final boolean mIsRtlContext;

    public final TextDirectionHeuristicCompat mTextDirectionHeuristic;

    static {
        TextDirectionHeuristicCompat firstStrong = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        LRM_STRING = Character.toString((char) 8206);
        RLM_STRING = Character.toString((char) 8207);
        LTR = new BidiFormatter(false, 2, firstStrong);
        RTL = new BidiFormatter(true, 2, firstStrong);
    }

    public BidiFormatter(boolean isRtlContext, int flags, TextDirectionHeuristicCompat textDirectionHeuristic) {
        this.mIsRtlContext = isRtlContext;
        this.mFlags = flags;
        this.mTextDirectionHeuristic = textDirectionHeuristic;
    }

    /**
     * Scans forward, treating directionality 0 from Character.getDirectionality as left-to-right,
     * 1 and 2 as right-to-left, 14 to 17 as opening an embedding or override and 18 as closing
     * one. A strong character outside any embedding decides at once: "abc" returns -1 at 'a'.
     * Empty text returns 0.
     */
    public static int getEntryDirection(CharSequence charSequence) {
        BidiScanner scanner = new BidiScanner(charSequence);
        int defaultDirection = 0;
        scanner.index = 0;
        int firstEmbeddingLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int index = scanner.index;
            // The scan ends at the end of the text or once firstEmbeddingLevel becomes non-zero,
            // which happens at the first non-neutral character inside an embedding.
            if (index < scanner.length && firstEmbeddingLevel == 0) {
                CharSequence text = scanner.text;
                byte directionality;
                scanner.currentChar = text.charAt(index);
                // A surrogate pair is read as one code point, and the index advances by its char
                // count, two for a supplementary character.
                if (Character.isHighSurrogate(scanner.currentChar)) {
                    int codePoint = Character.codePointAt(text, scanner.index);
                    int current = scanner.index;
                    scanner.index = Character.charCount(codePoint) + current;
                    directionality = Character.getDirectionality(codePoint);
                } else {
                    scanner.index++;
                    char currentChar = scanner.currentChar;
                    // Chars below 0x700 take their directionality from BidiScanner's table instead
                    // of a call to Character.
                    if (currentChar < '\u0700') {
                        directionality = BidiScanner.DIRECTIONALITY_TABLE[currentChar];
                    } else {
                        directionality = Character.getDirectionality(currentChar);
                    }
                }
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                embeddingLevel++;
                                embeddingDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                embeddingLevel++;
                                embeddingDirection = 1;
                                continue;
                            case 18:
                                embeddingLevel--;
                                embeddingDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    break;
                }
                // Any other character, or a strong one inside an embedding, records the current
                // depth; at depth 0 this leaves firstEmbeddingLevel at 0, so scanning goes on.
                firstEmbeddingLevel = embeddingLevel;
                continue;
            }
            if (firstEmbeddingLevel == 0) {
                return defaultDirection;
            }
            // If the last embedding opened before the stop set a direction, that direction is the
            // answer; after a closing 18 it is 0, and the backward walk below decides.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Walk back to the embedding that opened the first strong character.
            while (scanner.index > 0) {
                switch (scanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
            return defaultDirection;
        }
        return -1;
    }

    /**
     * Mirror of getEntryDirection that scans backward from the end. A strong character at depth 0
     * decides at once: "abc" gives -1 at 'c'. Inside an embedding, the first non-neutral character
     * fixes lastNonEmptyEmbeddingLevel, and the embedding opener met at that depth gives the
     * result. Text with no decision, including empty text, returns 0.
     */
    public static int getExitDirection(CharSequence charSequence) {
        BidiScanner scanner = new BidiScanner(charSequence);
        scanner.index = scanner.length;
        int direction = 0;
        int embeddingLevel = 0;
        outer:
        while (true) {
            // Re-entering the outer loop is how the depth of that first non-neutral character is
            // recorded; it only happens while the recorded value is still 0.
            int lastNonEmptyEmbeddingLevel = embeddingLevel;
            while (true) {
                if (scanner.index > 0) {
                    byte directionality = scanner.previousDirectionality();
                    if (directionality != 0) {
                        if (directionality == 1 || directionality == 2) {
                            if (embeddingLevel != 0) {
                                if (lastNonEmptyEmbeddingLevel == 0) {
                                    break;
                                }
                                continue;
                            }
                            return 1;
                        }
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                // Breaking out of the switch at the matching depth reaches
                                // direction = -1, which is then returned.
                                if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                    break;
                                }
                                embeddingLevel--;
                                continue;
                            case 16:
                            case 17:
                                if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                    return 1;
                                }
                                embeddingLevel--;
                                continue;
                            // Seen backward, 18 enters an embedding, so the depth rises.
                            case 18:
                                embeddingLevel++;
                                continue;
                            default:
                                if (lastNonEmptyEmbeddingLevel == 0) {
                                    continue outer;
                                }
                                continue;
                        }
                    } else if (embeddingLevel != 0) {
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            break;
                        }
                        continue;
                    }
                    direction = -1;
                }
                return direction;
            }
        }
    }

    /**
     * Returns null for null text. Example: in the LTR context, Hebrew text under a first-strong
     * heuristic gives isRtl true, so the result is LRM, char 8235, the text, char 8236, LRM. Plain
     * "abc" in the same context comes back unchanged, because it both enters and exits
     * left-to-right.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence, TextDirectionHeuristicCompat textDirectionHeuristic) {
        if (charSequence == null) {
            return null;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean isRtl = textDirectionHeuristic.isRtl(charSequence, 0, charSequence.length());
        boolean appendLrm = true;
        if ((this.mFlags & 2) != 0) {
            // The fixed RTL and LTR heuristics ignore the text, so textIsRtl equals isRtl.
            boolean textIsRtl = (isRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR).isRtl(charSequence, 0, charSequence.length());
            if (!this.mIsRtlContext && (textIsRtl || getEntryDirection(charSequence) == 1)) {
                spannableStringBuilder.append((CharSequence) LRM_STRING);
            } else if (this.mIsRtlContext && (!textIsRtl || getEntryDirection(charSequence) == -1)) {
                spannableStringBuilder.append((CharSequence) RLM_STRING);
            }
        }
        // Text whose direction differs from the context is opened with char 8235 when
        // right-to-left, or 8234 otherwise, and closed with 8236.
        if (isRtl != this.mIsRtlContext) {
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean textIsRtlAfter = (isRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR).isRtl(charSequence, 0, charSequence.length());
        // Unlike the leading mark, the trailing one does not depend on bit 2 of mFlags. The LTR
        // context gets LRM after right-to-left text or an exit direction of 1; the RTL context
        // gets RLM after left-to-right text or an exit direction of -1.
        if (this.mIsRtlContext || (!textIsRtlAfter && getExitDirection(charSequence) != 1)) {
            appendLrm = false;
        }
        if (appendLrm) {
            spannableStringBuilder.append((CharSequence) LRM_STRING);
        } else if (this.mIsRtlContext && (!textIsRtlAfter || getExitDirection(charSequence) == -1)) {
            spannableStringBuilder.append((CharSequence) RLM_STRING);
        }
        return spannableStringBuilder;
    }
}
