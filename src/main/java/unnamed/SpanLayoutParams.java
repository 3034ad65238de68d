/*
 * RecyclerView layout params that add a span index and a span size.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SpanLayoutParams extends androidx.recyclerview.widget.RecyclerView.LayoutParams {
    public int spanIndex;
    public int spanSize;

    public SpanLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SpanLayoutParams(int i, int i2) {
        super(i, i2);
        // Only this constructor sets spanIndex to -1; the others leave both fields at Java's
        // default of 0.
        this.spanIndex = -1;
        this.spanSize = 0;
    }

    public SpanLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public SpanLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
