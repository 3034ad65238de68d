/*
 * Holds the rating dialog's views as the mapper resolved them, and tracks a pending rebind.
 * viewIds assigns slots 1 to 10 to the layout's ids, including title, hint and message views that
 * get no field here; the constructor just stores the passed views. dirtyFlags begins at -1, so a
 * rebind is pending until executeBindings resets it to 0, and invalidateAll sets it to 1 and
 * requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnovex.aichat.chatbot.R;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Binding of layout dialog_custom_ratebar. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class DialogCustomRatebarBinding extends ViewDataBinding {
    public static final int initMarker = 0;
    /**
     * Filled once by the static block when the class loads, and shared by every instance.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final TextView btnCancel;
    public final TextView btnExit;
    public final EditText edtMessage;
    public final ImageView imvRate;
    public final ConstraintLayout layoutMain;
    public final ConstraintLayout layoutPopup;
    public final MaterialRatingBar ratingBar;

    static {
        viewIds.put(R.id.layoutPopup, 1);
        viewIds.put(R.id.imvRate, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.layoutRate, 4);
        viewIds.put(R.id.tvMessage, 5);
        viewIds.put(R.id.ratingBar, 6);
        viewIds.put(R.id.tvHint, 7);
        viewIds.put(R.id.edtMessage, 8);
        viewIds.put(R.id.btnExit, 9);
        viewIds.put(R.id.btnCancel, 10);
    }

    public DialogCustomRatebarBinding(Object bindingComponent, View root, TextView btnCancel, TextView btnExit, EditText edtMessage, ImageView imvRate, ConstraintLayout layoutMain, ConstraintLayout layoutPopup, MaterialRatingBar ratingBar) {
        super(root, 0, bindingComponent);
        this.btnCancel = btnCancel;
        this.btnExit = btnExit;
        this.edtMessage = edtMessage;
        this.imvRate = imvRate;
        this.layoutMain = layoutMain;
        this.layoutPopup = layoutPopup;
        this.ratingBar = ratingBar;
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
            // Any non-zero value counts as pending: -1 from construction or 1 from invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested after leaving the synchronized block.
        requestRebind();
    }
}
