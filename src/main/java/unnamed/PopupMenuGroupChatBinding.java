/*
 * Binds the group-chat item popup. viewIds gives each view id a slot from 1 to 7. dirtyFlags
 * tracks pending work: it starts non-zero, executeBindings clears it, and invalidateAll sets it
 * again before asking for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout popup_menu_group_chat. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class PopupMenuGroupChatBinding extends PopupMenuBinding {
    /**
     * The table is static, shared by every instance and filled once in the static block.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 is non-zero, so a new binding reports pending bindings until executeBindings first runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.cardViewRoot, 1);
        viewIds.put(R.id.tvGroupName, 2);
        viewIds.put(R.id.tvTime, 3);
        viewIds.put(R.id.imvGroupChat, 4);
        viewIds.put(R.id.layoutPopup, 5);
        viewIds.put(R.id.btnEditGroupChat, 6);
        viewIds.put(R.id.btnDeleteGroupChat, 7);
    }

    public PopupMenuGroupChatBinding(Object bindingComponent, View root, FrameLayout rootView) {
        super(bindingComponent, root, rootView);
    }

    @Override
    public final void executeBindings() {
        // Locking on the binding makes flag writes here visible to hasPendingBindings and
        // invalidateAll on other threads.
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
        // requestRebind is called after the lock is released.
        requestRebind();
    }
}
