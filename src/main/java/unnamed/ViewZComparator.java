package unnamed;

import android.view.View;

import java.util.Comparator;

public final class ViewZComparator implements Comparator {
    // Pinned views sort after the others; otherwise by their order value
    @Override
    public final int compare(Object obj, Object obj2) {
        StackLayoutParams params = (StackLayoutParams) ((View) obj).getLayoutParams();
        StackLayoutParams params2 = (StackLayoutParams) ((View) obj2).getLayoutParams();
        boolean z = params.pinned;
        boolean z2 = params2.pinned;
        // Different pinned flags decide alone. Otherwise order is subtracted: 2 against 5 gives
        // -3, so the first view sorts earlier.
        return z != z2 ? z ? 1 : -1 : params.order - params2.order;
    }
}
