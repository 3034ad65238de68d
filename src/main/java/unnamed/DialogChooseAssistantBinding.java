/*
 * Binds the choose-assistant dialog. viewIds gives the back, GPT, Gemini, accept and ads-container
 * views slots 1 to 5, and the public constructor maps the inflated view into those slots. The
 * private constructor keeps each view, tags the root and requests a first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalnovex.aichat.chatbot.R;

/** Binding of layout dialog_choose_assistant: its views mapped once by id. */
public class DialogChooseAssistantBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ImageView btnBack;
    public final LinearLayout btnGPT;
    public final LinearLayout btnGemini;
    public final LinearLayout btnAccept;
    public final FrameLayout layoutAds;

    static {
        viewIds.put(R.id.btnBack, 1);
        viewIds.put(R.id.btnGPT, 2);
        viewIds.put(R.id.btnGemini, 3);
        viewIds.put(R.id.btnAccept, 4);
        viewIds.put(R.id.layoutAds, 5);
    }

    public DialogChooseAssistantBinding(View view) {
        // The count 6 covers slot 0 for the root plus the five ids; the private constructor reads
        // up to bindings[5], so adding a view needs a new id entry and a larger count.
        this(view, ViewDataBinding.mapBindings(view, 6, null, viewIds));
    }

    private DialogChooseAssistantBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.btnBack = (ImageView) bindings[1];
        this.btnGPT = (LinearLayout) bindings[2];
        this.btnGemini = (LinearLayout) bindings[3];
        this.btnAccept = (LinearLayout) bindings[4];
        this.layoutAds = (FrameLayout) bindings[5];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the pending flag without touching any view, so the views keep whatever the layout
        // and callers set.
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
