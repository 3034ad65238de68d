/*
 * Draws a translucent highlight in a text layout's leading margin, with behaviour chosen by mode.
 * Mode 0 reserves the style's indent as margin and fills a stripe inside it. Other modes reserve
 * no margin and draw a thin bar through the line's vertical center. Both paths copy the caller's
 * paint into one reused Paint and Rect taken from SpanDefaults, so drawing changes those objects
 * instead of allocating new ones for each line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

// Mode 0 fills a vertical stripe in the margin, any other mode a horizontal line across the canvas.
public final class HighlightLeadingMarginSpan implements LeadingMarginSpan {
    /**
     * Scratch rectangle that is reset on every draw; every instance holds the same object,
     * SpanDefaults.DEFAULT_BOUNDS.
     */
    public final Rect bounds;
    public final int mode;
    /**
     * Scratch paint that is overwritten from the caller's paint before each draw, so no settings
     * carry over from earlier calls.
     */
    public final Paint paint;
    public final LeadingMarginStyle style;

    /**
     * Both branches assign identical values, so mode only changes how the span draws and measures.
     */
    public HighlightLeadingMarginSpan(LeadingMarginStyle leadingMarginStyle, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                Rect rect = SpanDefaults.DEFAULT_BOUNDS;
                Paint mutableTextPaint = SpanDefaults.DEFAULT_PAINT;
                this.bounds = rect;
                this.paint = mutableTextPaint;
                this.style = leadingMarginStyle;
                return;
            }
            default: {
                Rect rect = SpanDefaults.DEFAULT_BOUNDS;
                Paint mutableTextPaint = SpanDefaults.DEFAULT_PAINT;
                this.bounds = rect;
                this.paint = mutableTextPaint;
                this.style = leadingMarginStyle;
                return;
            }
        }
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        int left;
        int width;
        switch (this.mode) {
            case 0:
                LeadingMarginStyle leadingMarginStyle = this.style;
                int stripeWidth = leadingMarginStyle.stripeWidth;
                // A zero stripe width falls back to a quarter of the indent, rounded: an indent of
                // 30 gives (int)(7.5 + 0.5) = 8.
                if (stripeWidth == 0) {
                    stripeWidth = (int) ((leadingMarginStyle.indent * 0.25f) + 0.5f);
                }
                Paint fillPaint = this.paint;
                fillPaint.set(paint);
                leadingMarginStyle.getClass();
                // The fill color is derived from the copied text color through blendAlpha with 25.
                fillPaint.setColor(ColorTools.blendAlpha(fillPaint.getColor(), 25));
                fillPaint.setStyle(Paint.Style.FILL);
                // dir is +1 or -1, so the stripe spans from x + w*dir to x + 2*w*dir. With x=0,
                // dir=1 and w=8 it covers 8..16. The min and max calls order the edges when dir is
                // negative.
                int offset = stripeWidth * dir;
                int stripeStart = x + offset;
                int stripeEnd = stripeStart + offset;
                Rect rect = this.bounds;
                rect.set(Math.min(stripeStart, stripeEnd), top, Math.max(stripeStart, stripeEnd), bottom);
                canvas.drawRect(rect, fillPaint);
                return;
            default:
                // This is the line's vertical middle: top 10 and bottom 40 give 25.
                int centerY = ((bottom - top) / 2) + top;
                Paint linePaint = this.paint;
                linePaint.set(paint);
                LeadingMarginStyle lineStyle = this.style;
                lineStyle.getClass();
                linePaint.setColor(ColorTools.blendAlpha(linePaint.getColor(), 25));
                linePaint.setStyle(Paint.Style.FILL);
                int strokeWidth = lineStyle.strokeWidth;
                // A negative strokeWidth keeps the stroke width copied from the caller's paint.
                if (strokeWidth >= 0) {
                    linePaint.setStrokeWidth(strokeWidth);
                }
                // Half the stroke is rounded twice. A stroke of 5 rounds to 5, halves to 2.5 and
                // rounds to 3, so the bar is 6 pixels tall.
                int halfHeight = (int) ((((int) (linePaint.getStrokeWidth() + 0.5f)) / 2.0f) + 0.5f);
                // Left-to-right lines run from x to the canvas width; right-to-left lines run from
                // x minus the canvas width to x.
                if (dir > 0) {
                    width = canvas.getWidth();
                    left = x;
                } else {
                    left = x - canvas.getWidth();
                    width = x;
                }
                Rect lineRect = this.bounds;
                lineRect.set(left, centerY - halfHeight, width, halfHeight + centerY);
                canvas.drawRect(lineRect, linePaint);
                return;
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        switch (this.mode) {
            case 0:
                // Only mode 0 indents the text; other modes draw without taking horizontal space.
                return this.style.indent;
            default:
                return 0;
        }
    }
}
