/*
 * Maps the icon picker sheet's views from its root and keeps the close button, the icon list and
 * the choose button; no values are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aichat.chatbot.R;

/** Binding of layout bottom_sheet_select_icon_custom: its views mapped once by id. */
public class BottomsheetSelectIconCustomBinding extends ViewDataBinding {
    public static final int CLASS_ID = 0;
    /**
     * Slot numbers are also indexes into the array that mapBindings returns, so btnClose in slot 1
     * is read from bindings[1].
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ImageView btnClose;
    public final RecyclerView rvIcons;
    public final LinearLayout btnChoose;

    static {
        viewIds.put(R.id.btnClose, 1);
        viewIds.put(R.id.rvIcons, 2);
        viewIds.put(R.id.btnChoose, 3);
    }

    public BottomsheetSelectIconCustomBinding(View view) {
        // The count 4 sizes the slot array for indexes 0 to 3; a new id in viewIds needs a larger
        // count.
        this(view, ViewDataBinding.mapBindings(view, 4, null, viewIds));
    }

    private BottomsheetSelectIconCustomBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.btnClose = (ImageView) bindings[1];
        this.rvIcons = (RecyclerView) bindings[2];
        this.btnChoose = (LinearLayout) bindings[3];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last, after every field is set: it sets dirtyFlags to 1 and requests a rebind.
        invalidateAll();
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
