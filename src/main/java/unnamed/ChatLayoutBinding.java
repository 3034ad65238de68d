/*
 * Binds the chat layout's views and tracks one dirty flag under the instance lock. The constructor
 * maps five slots from the view and hands slot 4 as a FrameLayout and slot 0 as the root
 * RelativeLayout to the base. executeBindings updates no views and only clears the flag, which
 * hasPendingBindings reads, so work is pending from construction or invalidateAll until the next
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zalnovex.aichat.chatbot.R;

public final class ChatLayoutBinding extends ContainerLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding reports pending work even before invalidateAll narrows the
     * flag to 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids are keyed to slots 1 to 4 of the five-slot array that mapBindings fills; the
        // constructor reads back only slot 4 and slot 0.
        sparseIntArray.put(R.id.constraintLayout, 1);
        sparseIntArray.put(R.id.imageView2, 2);
        sparseIntArray.put(R.id.navHost, 3);
        sparseIntArray.put(R.id.layoutAds, 4);
    }

    public ChatLayoutBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private ChatLayoutBinding(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[4], (RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // invalidateAll sets dirtyFlags to 1 under the lock and then calls requestRebind, so the binding starts dirty.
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
