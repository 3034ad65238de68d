/*
 * Margin layout params with two extra public ints, index and spacing, both zero unless set. The
 * copy constructor taking another ExtraMarginLayoutParams carries spacing over, while index starts
 * at zero in every constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public int index;
    public int spacing;

    public ExtraMarginLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtraMarginLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtraMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.spacing = 0;
    }

    public ExtraMarginLayoutParams(ExtraMarginLayoutParams extraMarginLayoutParams) {
        super(extraMarginLayoutParams);
        this.spacing = 0;
        this.spacing = extraMarginLayoutParams.spacing;
    }
}
