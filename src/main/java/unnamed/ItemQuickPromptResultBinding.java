/*
 * Holds the views of one quick-prompt result row and tracks pending bindings in dirtyFlags. A new
 * binding starts at -1, so hasPendingBindings is true until executeBindings runs. invalidateAll
 * sets the flags to 1 and asks for a rebind. executeBindings only clears them to 0, since the
 * layout binds no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout item_quick_prompt_result. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class ItemQuickPromptResultBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout btnPrompt;
    public final ImageView imvIcon;
    public final TextView tvName;

    static {
        // The icon and name views take slots 1 and 2. btnPrompt has no entry in this table.
        viewIds.put(R.id.imvIcon, 1);
        viewIds.put(R.id.tvName, 2);
    }

    public ItemQuickPromptResultBinding(Object bindingComponent, View root, LinearLayout btnPrompt, ImageView imvIcon, TextView tvName) {
        super(root, 0, bindingComponent);
        this.btnPrompt = btnPrompt;
        this.imvIcon = imvIcon;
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
