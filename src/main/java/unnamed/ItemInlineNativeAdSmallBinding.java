/*
 * Binds the small native-ad item layout with no view fields. The public constructor maps the tree
 * against an empty id table, and the private one clears the root's tag, attaches the binding to
 * the root and marks everything dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnovex.aichat.chatbot.R;

/** Binding of layout item_inline_native_ad_small: its views mapped once by id. */
public class ItemInlineNativeAdSmallBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
    }

    public ItemInlineNativeAdSmallBinding(View view) {
        // Because Java runs the arguments of this(...) first, the view tree is mapped, with one
        // slot, before ViewDataBinding's constructor runs.
        this(view, ViewDataBinding.mapBindings(view, 1, null, viewIds));
    }

    private ItemInlineNativeAdSmallBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.rootLayout.setTag(null);
        // Order matters: the root's plain tag is cleared, this binding is stored on the root, and
        // only then is a rebind requested through invalidateAll.
        setRootTag(view);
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
