/*
 * Maps the views of the layout once by id and exposes them as fields. It has no bound variables,
 * so executing the bindings only clears the dirty flag. The static table ties each view id to a
 * slot of the array that mapBindings fills, and the private constructor reads the views out of
 * those slots.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnovex.aichat.chatbot.R;

/** Binding of layout activity_edit_profile: its views mapped once by id. */
public class ProfileLayoutBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;
    /**
     * Slot 3 (layoutInfo) is filled in the array but is kept in no field.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads as dirty until invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;
    public final ImageView btnBack;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvFullName;
    public final TextView tvUsername;
    public final TextView tvEmail;
    public final LinearLayout btnChangeFullname;
    public final LinearLayout btnChangePassword;
    public final FrameLayout layoutAds;

    static {
        viewIds.put(R.id.btnBack, 1);
        viewIds.put(R.id.swipeRefreshLayout, 2);
        viewIds.put(R.id.layoutInfo, 3);
        viewIds.put(R.id.tvFullName, 4);
        viewIds.put(R.id.tvUsername, 5);
        viewIds.put(R.id.tvEmail, 6);
        viewIds.put(R.id.btnChangeFullname, 7);
        viewIds.put(R.id.btnChangePassword, 8);
        viewIds.put(R.id.layoutAds, 9);
    }

    public ProfileLayoutBinding(View view) {
        // The array has 10 slots, so indexes 0 to 9 all fit, and the highest index in viewIds is
        // 9.
        this(view, ViewDataBinding.mapBindings(view, 10, null, viewIds));
    }

    private ProfileLayoutBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.btnBack = (ImageView) bindings[1];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        this.tvFullName = (TextView) bindings[4];
        this.tvUsername = (TextView) bindings[5];
        this.tvEmail = (TextView) bindings[6];
        this.btnChangeFullname = (LinearLayout) bindings[7];
        this.btnChangePassword = (LinearLayout) bindings[8];
        this.layoutAds = (FrameLayout) bindings[9];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
