/*
 * Binds activity_add_prompt: viewIds gives each view id a slot, mapBindings fills a 16-slot array
 * from the inflated tree, and the private constructor casts the slots and hands them to
 * ChatSettingsBinding. The binding has no variables, so the flag methods only track whether a
 * rebind is pending: invalidateAll sets the flag and requests a rebind, and executeBindings clears
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalnovex.aichat.chatbot.R;

/** Binding of layout activity_add_prompt: its views mapped once by id. */
public class ActivityAddPromptBinding extends ChatSettingsBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, is set to 1 by invalidateAll and to 0 by executeBindings; any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.layoutTopbar, 1);
        viewIds.put(R.id.btnBack, 2);
        viewIds.put(R.id.btnAddIcon, 3);
        viewIds.put(R.id.iconImage, 4);
        viewIds.put(R.id.viewWarningIcon, 5);
        viewIds.put(R.id.edtPromptName, 6);
        viewIds.put(R.id.viewWarningName, 7);
        viewIds.put(R.id.edtPromptDescription, 8);
        viewIds.put(R.id.viewWarningDescription, 9);
        viewIds.put(R.id.edtPromptCommand, 10);
        viewIds.put(R.id.viewWarningCommand, 11);
        viewIds.put(R.id.rcvIcon, 12);
        viewIds.put(R.id.tvWatchAd, 13);
        viewIds.put(R.id.btnSave, 14);
        viewIds.put(R.id.layoutAds, 15);
    }

    public ActivityAddPromptBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 16, null, viewIds));
    }

    private ActivityAddPromptBinding(View view, Object[] bindings) {
        // Slots are passed in the order the super constructor takes its views, not in slot order:
        // slot 3 first, then 2, 14, 10 and so on.
        super(null, view, (MaterialCardView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[14], (EditText) bindings[10], (EditText) bindings[8], (EditText) bindings[6], (ImageView) bindings[4], (FrameLayout) bindings[15], (RelativeLayout) bindings[1], (RecyclerView) bindings[12], (TextView) bindings[13], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[5], (LinearLayout) bindings[7]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Synchronized on the binding so that flag reads and writes from different threads see one
        // value.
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
