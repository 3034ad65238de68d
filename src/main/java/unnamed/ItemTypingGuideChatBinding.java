package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout item_typing_guide_chat. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class ItemTypingGuideChatBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final TextView textContent;

    static {
        viewIds.put(R.id.imvIcon, 1);
        viewIds.put(R.id.textContent, 2);
    }

    public ItemTypingGuideChatBinding(Object bindingComponent, View root, TextView textContent) {
        super(root, 0, bindingComponent);
        this.textContent = textContent;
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
