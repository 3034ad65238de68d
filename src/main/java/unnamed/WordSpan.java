package unnamed;

/** One word of a text and where it sits: text spans [start, end) of the source string. */
public final class WordSpan {
    public final String text;
    public final int start;
    public final int end;

    public WordSpan(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
