package unnamed;

/**
 * Sizes of the leading-margin spans: the text indent, the width of the quote stripe (0 means a
 * quarter of the indent) and the stroke of the break line (negative keeps the text paint's).
 */
public final class LeadingMarginStyle {
    public final int indent;
    public final int stripeWidth;
    public final int strokeWidth;

    public LeadingMarginStyle(int indent, int stripeWidth, int strokeWidth) {
        this.indent = indent;
        this.stripeWidth = stripeWidth;
        this.strokeWidth = strokeWidth;
    }
}
