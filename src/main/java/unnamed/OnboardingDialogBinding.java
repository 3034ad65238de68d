/*
 * Data-binding class for an onboarding dialog layout that has views but no bound variables. A
 * static table maps layout view ids to slot indexes. The constructor gathers the views into a
 * 20-slot array through mapBindings, passes selected slots to the base class, and marks the
 * binding dirty. Because nothing is bound, executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zalnovex.aianywhere.ui.customview.eyeBrowsVideoView.EyebrowsVideoView;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.card.MaterialCardView;

public final class OnboardingDialogBinding extends OnboardingDialogBindingBase {
    /**
     * Slot 0 is not in this table, and the constructor reads that slot as the root
     * NestedScrollView.
     */
    public static final SparseIntArray sViewIdMap;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 1, so
     * hasPendingBindings reports true until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.mainLayout, 1);
        sViewIdMap.put(R.id.btnStartService, 2);
        sViewIdMap.put(R.id.imvRobot, 3);
        sViewIdMap.put(R.id.text_title, 4);
        sViewIdMap.put(R.id.textView2, 5);
        sViewIdMap.put(R.id.guideline2, 6);
        sViewIdMap.put(R.id.btnTurnService, 7);
        sViewIdMap.put(R.id.imvTurnService, 8);
        sViewIdMap.put(R.id.videoIntroduce, 9);
        sViewIdMap.put(R.id.guideline1, 10);
        sViewIdMap.put(R.id.textView8, 11);
        sViewIdMap.put(R.id.textView9, 12);
        sViewIdMap.put(R.id.layoutAds, 13);
        sViewIdMap.put(R.id.linearLayout3, 14);
        sViewIdMap.put(R.id.btnDismiss, 15);
        sViewIdMap.put(R.id.imvClose, 16);
        sViewIdMap.put(R.id.tvCountDown, 17);
        sViewIdMap.put(R.id.btnAccept, 18);
        sViewIdMap.put(R.id.txtOption, 19);
    }

    public OnboardingDialogBinding(View view) {
        // The array has 20 slots: index 0 for the root plus the 19 ids in the table.
        this(view, ViewDataBinding.mapBindings(view, 20, null, sViewIdMap));
    }

    private OnboardingDialogBinding(View view, Object[] bindings) {
        // The order of these casts must match the base constructor's parameters, and each cast
        // must match the view type in the layout; for example, slot 18 (btnAccept) is taken as a
        // LinearLayout.
        super(null, view, (LinearLayout) bindings[18], (MaterialCardView) bindings[15], (ConstraintLayout) bindings[2], (ImageView) bindings[16], (FrameLayout) bindings[13], (ConstraintLayout) bindings[1], (TextView) bindings[17], (EyebrowsVideoView) bindings[9]);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Access to the flag is synchronized on the binding, so writes in invalidateAll and
            // reads in hasPendingBindings do not race.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag and then asks for a rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
