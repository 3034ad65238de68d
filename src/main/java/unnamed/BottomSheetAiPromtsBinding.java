/*
 * Holds the views of the prompt bottom sheet so code can reach them directly; it binds no values,
 * so its flag methods only track whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout bottom_sheet_ai_promts. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class BottomSheetAiPromtsBinding extends ViewDataBinding {
    public static final int FLAGS = 0;
    /**
     * Maps each layout id to a slot, using slots 1 to 6, but only five views reach the
     * constructor; coordinatorLayout and layoutContent have a slot and no field.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, so the binding reports pending work until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1;
    public final LinearLayout btnGoToEdit;
    public final FrameLayout btsPromts;
    public final RecyclerView rvPrompts;
    public final View viewLine;
    public final ConstraintLayout viewRoot;

    static {
        viewIds.put(R.id.coordinatorLayout, 1);
        viewIds.put(R.id.btsPromts, 2);
        viewIds.put(R.id.layoutContent, 3);
        viewIds.put(R.id.viewLine, 4);
        viewIds.put(R.id.rvPrompts, 5);
        viewIds.put(R.id.btnGoToEdit, 6);
    }

    public BottomSheetAiPromtsBinding(Object bindingComponent, View root, LinearLayout btnGoToEdit, FrameLayout btsPromts, RecyclerView rvPrompts, View viewLine, ConstraintLayout viewRoot) {
        super(root, 0, bindingComponent);
        this.btnGoToEdit = btnGoToEdit;
        this.btsPromts = btsPromts;
        this.rvPrompts = rvPrompts;
        this.viewLine = viewLine;
        this.viewRoot = viewRoot;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flags is the whole rebind.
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
            // The flag is set before the rebind is requested, so hasPendingBindings stays true
            // until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
