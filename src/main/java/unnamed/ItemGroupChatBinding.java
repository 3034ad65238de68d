/*
 * Holds the icon, name and time views of one group-chat row plus its card, and tracks a dirty flag
 * for the binding runtime. With no variables to bind, executeBindings only resets the flag to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout item_group_chat. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class ItemGroupChatBinding extends ViewDataBinding {
    /**
     * There are three slots: tvGroupName 1, tvTime 2 and imvIcon 3; materialCardView is passed in
     * without one.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 with all bits set, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;
    public final ImageView imvIcon;
    public final MaterialCardView materialCardView;
    public final TextView tvGroupName;
    public final TextView tvTime;

    static {
        viewIds.put(R.id.tvGroupName, 1);
        viewIds.put(R.id.tvTime, 2);
        viewIds.put(R.id.imvIcon, 3);
    }

    public ItemGroupChatBinding(Object bindingComponent, View root, ImageView imvIcon, MaterialCardView materialCardView, TextView tvGroupName, TextView tvTime) {
        super(root, 0, bindingComponent);
        this.imvIcon = imvIcon;
        this.materialCardView = materialCardView;
        this.tvGroupName = tvGroupName;
        this.tvTime = tvTime;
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
            // Marks the row dirty before requestRebind, so the scheduled pass sees a pending
            // binding and clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
