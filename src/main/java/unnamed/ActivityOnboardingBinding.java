/*
 * Holds the onboarding screen's views as final fields set from constructor arguments, and tracks a
 * pending rebind with dirtyFlags under the binding's lock. invalidateAll sets the flag to 1 and
 * requests a rebind. executeBindings sets it to 0, as there are no variables to bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.mursaat.extendedtextview.AnimatedGradientTextView;
import com.zalnovex.aianywhere.ui.customview.eyeBrowsVideoView.EyebrowsVideoView;
import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout activity_onboarding. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class ActivityOnboardingBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * This constructor does not call invalidateAll, so the flag keeps -1 and hasPendingBindings is
     * true from construction until executeBindings first runs.
     */
    public long dirtyFlags = -1;
    public final MaterialCardView btnNext;
    public final FrameLayout layoutAds;
    public final ConstraintLayout layoutMain;
    public final TextView tvDescription;
    public final AnimatedGradientTextView tvTitle;
    public final EyebrowsVideoView videoView;
    public final ViewPager viewPager;

    static {
        // Slot numbers 1 to 6 for the mapped views; layoutMain has no entry here.
        viewIds.put(R.id.videoView, 1);
        viewIds.put(R.id.viewPager, 2);
        viewIds.put(R.id.btnNext, 3);
        viewIds.put(R.id.tvTitle, 4);
        viewIds.put(R.id.tvDescription, 5);
        viewIds.put(R.id.layoutAds, 6);
    }

    public ActivityOnboardingBinding(Object bindingComponent, View root, MaterialCardView btnNext, FrameLayout layoutAds, ConstraintLayout layoutMain, TextView tvDescription, AnimatedGradientTextView tvTitle, EyebrowsVideoView videoView, ViewPager viewPager) {
        // Views are stored as given, with no lookup of their own.
        super(root, 0, bindingComponent);
        this.btnNext = btnNext;
        this.layoutAds = layoutAds;
        this.layoutMain = layoutMain;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
        this.viewPager = viewPager;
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
