package unnamed;

import android.view.View;

/** The extents a layout reports for a bounds check: its own start and end, and each child's. */
public interface LayoutManagerHelper {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
