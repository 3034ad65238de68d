/*
 * Holds the card, image, title and description views of one prompt row plus its root layout, and
 * the dirty flag the binding runtime checks. No variables are bound, so executeBindings just
 * clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout item_promts_main. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class ItemPromtsMainBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Every bit is set at the start, so hasPendingBindings stays true until executeBindings writes
     * 0.
     */
    public long dirtyFlags = -1;
    public final MaterialCardView cardViewRoot;
    public final ImageView imvPromt;
    public final ConstraintLayout layoutMain;
    public final TextView tvDescription;
    public final TextView tvTitle;

    static {
        // There are six slots, 1 to 6. guideline1 and guideline2 take slots 3 and 4 without
        // fields, and layoutMain is passed in without an entry.
        viewIds.put(R.id.cardViewRoot, 1);
        viewIds.put(R.id.imvPromt, 2);
        viewIds.put(R.id.guideline1, 3);
        viewIds.put(R.id.guideline2, 4);
        viewIds.put(R.id.tvDescription, 5);
        viewIds.put(R.id.tvTitle, 6);
    }

    public ItemPromtsMainBinding(Object bindingComponent, View root, MaterialCardView cardViewRoot, ImageView imvPromt, ConstraintLayout layoutMain, TextView tvDescription, TextView tvTitle) {
        super(root, 0, bindingComponent);
        this.cardViewRoot = cardViewRoot;
        this.imvPromt = imvPromt;
        this.layoutMain = layoutMain;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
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
        // Set to 1 before requestRebind, so the scheduled executeBindings finds work pending and
        // resets the flag.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
