/*
 * Holds the icon image and selection overlay of one icon-grid cell; IconCustomAdapter fills the
 * image with Glide and shows or hides the overlay. The dirty flag only tracks whether a rebind is
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout item_icon_custom. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class ItemIconCustomBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 means pending from construction; executeBindings sets it to 0 and invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1;
    public final ImageView imvIcon;
    public final ConstraintLayout layoutSelected;

    static {
        // cardViewIcon gets slot 1 but no field; only imvIcon (slot 3) and layoutSelected (slot 2)
        // reach the constructor.
        viewIds.put(R.id.cardViewIcon, 1);
        viewIds.put(R.id.layoutSelected, 2);
        viewIds.put(R.id.imvIcon, 3);
    }

    public ItemIconCustomBinding(Object bindingComponent, View root, ImageView imvIcon, ConstraintLayout layoutSelected) {
        super(root, 0, bindingComponent);
        this.imvIcon = imvIcon;
        this.layoutSelected = layoutSelected;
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
        // This is locked on the binding, like the other two flag methods, so writes from
        // invalidateAll and executeBindings are each done under one monitor.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
