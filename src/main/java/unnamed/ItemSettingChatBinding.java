/*
 * Holds the views of one chat setting row, a card around a row with a name, and tracks pending
 * bindings in dirtyFlags. The flags are -1 at creation and 1 after invalidateAll, which also
 * requests a rebind. They are 0 after executeBindings, which sets no view because the layout binds
 * no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout item_setting_chat. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class ItemSettingChatBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout layoutItem;
    public final MaterialCardView materialCardView;
    public final TextView tvName;

    static {
        // Only the row and the name get slots, 1 and 2. materialCardView has no entry in this
        // table.
        viewIds.put(R.id.layoutItem, 1);
        viewIds.put(R.id.tvName, 2);
    }

    public ItemSettingChatBinding(Object bindingComponent, View root, LinearLayout layoutItem, MaterialCardView materialCardView, TextView tvName) {
        super(root, 0, bindingComponent);
        this.layoutItem = layoutItem;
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
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
