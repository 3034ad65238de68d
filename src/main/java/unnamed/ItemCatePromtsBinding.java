/*
 * Holds the views of one prompt-category row and the dirty-flag bookkeeping the data binding
 * runtime polls. No variables are bound, so executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout item_cate_promts. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class ItemCatePromtsBinding extends ViewDataBinding {
    /**
     * Gives the slot numbers used when mapping layoutCate, imvIcon and tvName; materialCardView
     * has no entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * All bits are set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;
    public final ImageView imvIcon;
    public final LinearLayout layoutCate;
    public final MaterialCardView materialCardView;
    public final TextView tvName;

    static {
        viewIds.put(R.id.layoutCate, 1);
        viewIds.put(R.id.imvIcon, 2);
        viewIds.put(R.id.tvName, 3);
    }

    public ItemCatePromtsBinding(Object bindingComponent, View root, ImageView imvIcon, LinearLayout layoutCate, MaterialCardView materialCardView, TextView tvName) {
        super(root, 0, bindingComponent);
        this.imvIcon = imvIcon;
        this.layoutCate = layoutCate;
        this.materialCardView = materialCardView;
        this.tvName = tvName;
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
        // Any non-zero value marks the binding dirty; requestRebind then schedules
        // executeBindings, which sets the flag back to 0.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
