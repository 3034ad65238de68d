package unnamed;

import android.view.ViewGroup;

/**
 * Layout params of a child of a stacking layout: pinned children are drawn above the others,
 * and order sorts the rest.
 */
public class StackLayoutParams extends ViewGroup.LayoutParams {
    public boolean pinned;
    public int order;

    public StackLayoutParams(int width, int height) {
        super(width, height);
    }
}
