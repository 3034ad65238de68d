/*
 * Binds gpt_content_item with views passed in rather than cast from an array. The constructor
 * stores the copy and re-ask cards and the content text, while viewIds numbers eight ids for the
 * mapper. No variables are bound, so the flag methods only mark and clear a pending rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout gpt_content_item. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class GptContentItemBinding extends ViewDataBinding {
    public static final int STABILITY = 0;
    /**
     * Holds eight ids in slots 1 to 8; only slots 4, 7 and 8 become fields.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final MaterialCardView btnCopy;
    public final MaterialCardView btnReask;
    public final TextView textContent;

    static {
        viewIds.put(R.id.imvAvatar, 1);
        viewIds.put(R.id.tvName, 2);
        viewIds.put(R.id.messageView, 3);
        viewIds.put(R.id.textContent, 4);
        viewIds.put(R.id.tvTime, 5);
        viewIds.put(R.id.layoutExtension, 6);
        viewIds.put(R.id.btnCopy, 7);
        viewIds.put(R.id.btnReask, 8);
    }

    public GptContentItemBinding(Object bindingComponent, View root, MaterialCardView btnCopy, MaterialCardView btnReask, TextView textContent) {
        // This constructor does not call invalidateAll, so dirtyFlags stays at its initial -1
        // (nonzero) until executeBindings stores 0.
        super(root, 0, bindingComponent);
        this.btnCopy = btnCopy;
        this.btnReask = btnReask;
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
