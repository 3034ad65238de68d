/*
 * Holds three views of the reward-ad bottom sheet for direct use: the two buttons and the outer
 * layout. No values are bound, so the flag methods only track a pending rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout bottom_sheet_reward_ads_service. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class BottomSheetRewardAdsServiceBinding extends ViewDataBinding {
    /**
     * Puts eleven ids in slots 1 to 11, the same table as BottomsheetViewRewardAdsBinding; most
     * slots, such as the title and the animation, have no field here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * At -1 the binding counts as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1;
    public final LinearLayout btnGoToInApp;
    public final LinearLayout btnWatchAd;
    public final CoordinatorLayout layoutMain;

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

    public BottomSheetRewardAdsServiceBinding(Object bindingComponent, View root, LinearLayout btnGoToInApp, LinearLayout btnWatchAd, CoordinatorLayout layoutMain) {
        super(root, 0, bindingComponent);
        this.btnGoToInApp = btnGoToInApp;
        this.btnWatchAd = btnWatchAd;
        this.layoutMain = layoutMain;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is set here; clearing the flags ends the rebind.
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
            // The flag is set under the lock before requestRebind, so a concurrent
            // hasPendingBindings call sees the rebind as pending.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
