/*
 * Maps the language screen's views once from the inflated root and tracks pending bindings in
 * dirtyFlags. The public constructor collects the views through mapBindings into an array indexed
 * by viewIds. The private constructor casts each slot to its view type, clears the root tag and
 * marks the binding dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aichat.chatbot.R;

/** Binding of layout activity_language: its views mapped once by id. */
public class LanguageLayoutBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ImageView btnBack;
    public final LinearLayout btnSave;
    public final LinearLayout btnNext2;
    public final RecyclerView rvLanguage;
    public final FrameLayout layoutAds;

    static {
        viewIds.put(R.id.btnBack, 1);
        viewIds.put(R.id.btnSave, 2);
        viewIds.put(R.id.btnNext2, 3);
        viewIds.put(R.id.rvLanguage, 4);
        viewIds.put(R.id.layoutAds, 5);
    }

    public LanguageLayoutBinding(View view) {
        // The count 6 covers slot indexes 0 to 5. A new entry in viewIds needs this count raised
        // as well, so that its index stays inside the array.
        this(view, ViewDataBinding.mapBindings(view, 6, null, viewIds));
    }

    private LanguageLayoutBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.btnBack = (ImageView) bindings[1];
        this.btnSave = (LinearLayout) bindings[2];
        this.btnNext2 = (LinearLayout) bindings[3];
        this.rvLanguage = (RecyclerView) bindings[4];
        this.layoutAds = (FrameLayout) bindings[5];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Requests a first rebind right away. dirtyFlags stays at 1 until executeBindings runs.
        invalidateAll();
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
