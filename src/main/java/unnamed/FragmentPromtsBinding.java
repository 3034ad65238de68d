/*
 * Binds the fragment_promts layout. Three views get slots 1 to 3 in viewIds, the public
 * constructor has a 4-slot array filled from the inflated view, and the private one casts the
 * slots to the info layout and the two lists. With no bound variables, the flag methods only mark
 * and clear a pending rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aianywhere.ui.customview.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.zalnovex.aichat.chatbot.R;

/** Binding of layout fragment_promts: its views mapped once by id. */
public class FragmentPromtsBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout layoutInfo;
    public final DragDropSwipeRecyclerView rcvPrompt;
    public final RecyclerView rcvPromptNoChange;

    static {
        viewIds.put(R.id.layoutInfo, 1);
        viewIds.put(R.id.rcvPrompt, 2);
        viewIds.put(R.id.rcvPromptNoChange, 3);
    }

    public FragmentPromtsBinding(View view) {
        // The array has size 4 so that index 3, the highest slot in viewIds, fits.
        this(view, ViewDataBinding.mapBindings(view, 4, null, viewIds));
    }

    private FragmentPromtsBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.layoutInfo = (LinearLayout) bindings[1];
        this.rcvPrompt = (DragDropSwipeRecyclerView) bindings[2];
        this.rcvPromptNoChange = (RecyclerView) bindings[3];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last, after every field is set, so a new binding reports pending bindings until
        // executeBindings clears the flag.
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
