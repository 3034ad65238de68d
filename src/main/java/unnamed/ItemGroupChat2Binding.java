/*
 * Holds the name and time views of one group-chat row plus its card, with the dirty flag the
 * binding runtime polls. There is nothing to bind, so executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout item_group_chat_2. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class ItemGroupChat2Binding extends ViewDataBinding {
    /**
     * tvGroupName is slot 1 and tvTime is slot 2; the card has no slot.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 sets every bit, so a new binding reports pending bindings until executeBindings runs.
     */
    public long dirtyFlags = -1;
    public final MaterialCardView materialCardView;
    public final TextView tvGroupName;
    public final TextView tvTime;

    static {
        viewIds.put(R.id.tvGroupName, 1);
        viewIds.put(R.id.tvTime, 2);
    }

    public ItemGroupChat2Binding(Object bindingComponent, View root, MaterialCardView materialCardView, TextView tvGroupName, TextView tvTime) {
        super(root, 0, bindingComponent);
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
        // This is held under the binding's monitor, as in executeBindings and hasPendingBindings,
        // so each read and write of dirtyFlags is seen across threads.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
