package unnamed;

/**
 * Walks a text by code point for BidiFormatter's entry and exit direction scans. The forward scan
 * is written out in BidiFormatter itself; this class keeps the position, the last character read
 * and the backward step. Directionality values are those of Character.getDirectionality.
 */
public final class BidiScanner {

    /** Directionality of every character below U+0700, looked up instead of asking Character. */
    public static final byte[] DIRECTIONALITY_TABLE = new byte[0x700];

    static {
        for (int i = 0; i < 0x700; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int index;
    public char currentChar;

    public BidiScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /**
     * Steps back one code point (two chars for a surrogate pair ending before index) and returns
     * its directionality.
     */
    public byte previousDirectionality() {
        currentChar = text.charAt(index - 1);
        if (Character.isLowSurrogate(currentChar)) {
            int codePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        return currentChar < 0x700 ? DIRECTIONALITY_TABLE[currentChar] : Character.getDirectionality(currentChar);
    }
}
