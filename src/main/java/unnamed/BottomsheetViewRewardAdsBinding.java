/*
 * Holds the reward-ad sheet's views that code changes: the two buttons, their row, the sheet, the
 * outer layout and two text views. Like the other sheet bindings it binds no values, so its flag
 * methods only track a pending rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout bottom_sheet_view_reward_ads. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class BottomsheetViewRewardAdsBinding extends ViewDataBinding {
    public static final int CLASS_ID = 0;
    /**
     * Slots 1 to 11 repeat the table of BottomSheetRewardAdsServiceBinding; slots 2, 3, 4, 8 and 9
     * (guideline, image, title, animation and go-to-in-app text) have no field.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Every bit is set, so hasPendingBindings returns true until executeBindings runs once.
     */
    public long dirtyFlags = -1;
    public final LinearLayout btnGoToInApp;
    public final LinearLayout btnWatchAd;
    public final ConstraintLayout btsReward;
    public final LinearLayout layoutButtons;
    public final CoordinatorLayout layoutMain;
    public final TextView tvFreeMessages;
    public final TextView tvWatchAd;

    static {
        viewIds.put(R.id.btsReward, 1);
        viewIds.put(R.id.guideline, 2);
        viewIds.put(R.id.imvReward, 3);
        viewIds.put(R.id.tvTitle, 4);
        viewIds.put(R.id.tvFreeMessages, 5);
        viewIds.put(R.id.btnWatchAd, 6);
        viewIds.put(R.id.layoutButtons, 7);
        viewIds.put(R.id.lottieAds, 8);
        viewIds.put(R.id.tvGoToInApp, 9);
        viewIds.put(R.id.tvWatchAd, 10);
        viewIds.put(R.id.btnGoToInApp, 11);
    }

    /**
     * Unlike BottomsheetSelectIconCustomBinding, this constructor neither maps views nor calls
     * invalidateAll; the caller supplies each view.
     */
    public BottomsheetViewRewardAdsBinding(Object bindingComponent, View root, LinearLayout btnGoToInApp, LinearLayout btnWatchAd, ConstraintLayout btsReward, LinearLayout layoutButtons, CoordinatorLayout layoutMain, TextView tvFreeMessages, TextView tvWatchAd) {
        super(root, 0, bindingComponent);
        this.btnGoToInApp = btnGoToInApp;
        this.btnWatchAd = btnWatchAd;
        this.btsReward = btsReward;
        this.layoutButtons = layoutButtons;
        this.layoutMain = layoutMain;
        this.tvFreeMessages = tvFreeMessages;
        this.tvWatchAd = tvWatchAd;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire rebind; no view is touched.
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
