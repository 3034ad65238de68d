/*
 * Data-binding holder for the image-view dialog. The public constructor passes viewIds and a slot
 * count of 3 to mapBindings. The private one casts slot 1 to imvImage and slot 2 to btnClose,
 * clears the rootLayout tag, and calls setRootTag and invalidateAll, so a new binding reports a
 * pending rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.zalnovex.aichat.chatbot.R;

/** Binding of layout dialog_view_image: its views mapped once by id. */
public class DialogViewImageBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ImageView imvImage;
    public final ImageView btnClose;

    static {
        viewIds.put(R.id.imvImage, 1);
        viewIds.put(R.id.btnClose, 2);
    }

    public DialogViewImageBinding(View view) {
        // 3 is one more than the highest slot, 2; a view added to viewIds needs this count raised.
        this(view, ViewDataBinding.mapBindings(view, 3, null, viewIds));
    }

    private DialogViewImageBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.imvImage = (ImageView) bindings[1];
        this.btnClose = (ImageView) bindings[2];
        this.rootLayout.setTag(null);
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
