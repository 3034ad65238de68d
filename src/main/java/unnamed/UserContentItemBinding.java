/*
 * Binding of one user message row. A static table maps layout view ids to slot numbers, and the
 * constructor receives only the views code reads. executeBindings, hasPendingBindings and
 * invalidateAll share dirtyFlags under the binding's lock. invalidateAll sets the flag and asks
 * the base class for a rebind; that rebind later runs executeBindings only while a flag is still
 * set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout user_content_item. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class UserContentItemBinding extends ViewDataBinding {
    public static final int STABILITY = 0;
    /**
     * Shared by every instance and filled once when the class loads. Slot numbers start at 1.
     * messageView, progressUpload and tvFileName get slots but have no field here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so a new binding counts as pending until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1;
    public final MaterialCardView btnCopy;
    public final MaterialCardView cardViewPDF;
    public final ImageView imvFileSend;
    public final ImageView imvPDF;
    public final ImageView imvURL;
    public final ConstraintLayout layoutDataSpecial;
    public final HorizontalScrollView layoutExtension;
    public final MaterialCardView materialCardView;
    public final TextView textContent;

    static {
        viewIds.put(R.id.messageView, 1);
        viewIds.put(R.id.layoutDataSpecial, 2);
        viewIds.put(R.id.materialCardView, 3);
        viewIds.put(R.id.imvFileSend, 4);
        viewIds.put(R.id.cardViewPDF, 5);
        viewIds.put(R.id.imvPDF, 6);
        viewIds.put(R.id.imvURL, 7);
        viewIds.put(R.id.progressUpload, 8);
        viewIds.put(R.id.textContent, 9);
        viewIds.put(R.id.tvFileName, 10);
        viewIds.put(R.id.layoutExtension, 11);
        viewIds.put(R.id.btnCopy, 12);
    }

    public UserContentItemBinding(Object bindingComponent, View root, MaterialCardView btnCopy, MaterialCardView cardViewPDF, ImageView imvFileSend, ImageView imvPDF, ImageView imvURL, ConstraintLayout layoutDataSpecial, HorizontalScrollView layoutExtension, MaterialCardView materialCardView, TextView textContent) {
        // Passes 0 local fields; the base constructor keeps only the root and the binding
        // component.
        super(root, 0, bindingComponent);
        this.btnCopy = btnCopy;
        this.cardViewPDF = cardViewPDF;
        this.imvFileSend = imvFileSend;
        this.imvPDF = imvPDF;
        this.imvURL = imvURL;
        this.layoutDataSpecial = layoutDataSpecial;
        this.layoutExtension = layoutExtension;
        this.materialCardView = materialCardView;
        this.textContent = textContent;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flags: this layout has no variables, so no view is set here.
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
