/*
 * Data binding for a shimmer placeholder layout with five plain views and no bound variables. The
 * static table maps each view id to its slot. The dirty flags only track whether a rebind is
 * pending, since there is nothing to write into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout shimer_top_layout_recycler_native. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class ShimerTopLayoutRecyclerNativeBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;

    static {
        viewIds.put(R.id.view3, 1);
        viewIds.put(R.id.view2, 2);
        viewIds.put(R.id.view5, 3);
        viewIds.put(R.id.view4, 4);
        viewIds.put(R.id.view1, 5);
    }

    public ShimerTopLayoutRecyclerNativeBinding(Object bindingComponent, View root, View view1, View view2, View view3, View view4, View view5) {
        super(root, 0, bindingComponent);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before asking for a rebind, so hasPendingBindings reports
            // true until the rebind runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
