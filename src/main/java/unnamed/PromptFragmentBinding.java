/*
 * Data binding for the main prompts screen that has no binding expressions, so its only state is a
 * dirty flag. The viewIds table gives each layout id a slot number, and the constructor stores the
 * views it receives. Three further views are looked up by id in the root. executeBindings clears
 * the flag, hasPendingBindings reads it and invalidateAll sets it before asking for a rebind. All
 * three of those methods hold this instance's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lihang.ShadowLayout;
import com.skydoves.androidveil.VeilLayout;
import com.zalnovex.aianywhere.ui.customview.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.zalnovex.aianywhere.ui.customview.pulltorefresh.PullRefreshLayout;
import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout fragment_main_promt. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class PromptFragmentBinding extends ViewDataBinding {
    /**
     * Static and shared by every instance, filled once by the static block below. The key is a
     * view's resource id and the value is its slot, from 1 to 27.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so a new binding reports pending bindings until
     * executeBindings has run once.
     */
    public long dirtyFlags = -1;
    public final LinearLayout btnAnalyze;
    public final LinearLayout btnAskPics;
    public final LinearLayout btnFindOnline;
    public final LinearLayout btnWorkPDF;
    public final ImageView btnSettingApp;
    public final ConstraintLayout layoutService;
    public final ShadowLayout shadowLayout;
    public final LinearLayout btnNoAds;
    public final VeilLayout veilLayout;
    public final ImageView serviceIcon;
    public final FrameLayout layoutAds;
    public final LinearLayout layoutCountAskAI;
    public final LinearLayout layoutInfo;
    public final LottieAnimationView lottieInfinity;
    public final RelativeLayout mainLayout;
    public final PullRefreshLayout refreshLayout;
    public final RecyclerView rcvCategory;
    /**
     * rcvPrompt uses the drag, drop and swipe list type, while rcvPromptNoChange is a plain
     * RecyclerView.
     */
    public final DragDropSwipeRecyclerView rcvPrompt;
    public final RecyclerView rcvPromptNoChange;
    public final TextView tvCountAskAI;
    // Views the main prompt fragment uses besides the mapper's slots: they are looked up in the
    // root, as the mapper passes only its slots to the constructor.
    public final ShimmerFrameLayout shimmerViewContainer;
    /**
     * Like shimmerViewContainer, each of these is null when the inflated tree holds no view with
     * that id, since findViewById returns null then.
     */
    public final ConstraintLayout btnStartService;
    public final LinearLayout btnTurnService;

    static {
        // Some ids get a slot here but no field in this class, for example imvLogo, layoutTopbar,
        // guideline and lottieLoading.
        viewIds.put(R.id.imvLogo, 1);
        viewIds.put(R.id.layoutTopbar, 2);
        viewIds.put(R.id.btnSettingApp, 3);
        viewIds.put(R.id.layoutCountAskAI, 4);
        viewIds.put(R.id.tvCountAskAI, 5);
        viewIds.put(R.id.lottieInfinity, 6);
        viewIds.put(R.id.refreshLayout, 7);
        viewIds.put(R.id.layoutContent, 8);
        viewIds.put(R.id.layoutService, 9);
        viewIds.put(R.id.veilLayout, 10);
        viewIds.put(R.id.imvService, 11);
        viewIds.put(R.id.tvServiceTitle, 12);
        viewIds.put(R.id.tvServiceContent, 13);
        viewIds.put(R.id.guideline, 14);
        viewIds.put(R.id.shadowLayout, 15);
        viewIds.put(R.id.serviceIcon, 16);
        viewIds.put(R.id.btnAskPics, 17);
        viewIds.put(R.id.btnAnalyze, 18);
        viewIds.put(R.id.btnFindOnline, 19);
        viewIds.put(R.id.btnNoAds, 20);
        viewIds.put(R.id.btnWorkPDF, 21);
        viewIds.put(R.id.layoutAds, 22);
        viewIds.put(R.id.rcvCategory, 23);
        viewIds.put(R.id.layoutInfo, 24);
        viewIds.put(R.id.rcvPrompt, 25);
        viewIds.put(R.id.rcvPromptNoChange, 26);
        viewIds.put(R.id.lottieLoading, 27);
    }

    public PromptFragmentBinding(Object bindingComponent, View root, LinearLayout btnAnalyze, LinearLayout btnAskPics, LinearLayout btnFindOnline, LinearLayout btnWorkPDF, ImageView btnSettingApp, ConstraintLayout layoutService, ShadowLayout shadowLayout, LinearLayout btnNoAds, VeilLayout veilLayout, ImageView serviceIcon, FrameLayout layoutAds, LinearLayout layoutCountAskAI, LinearLayout layoutInfo, LottieAnimationView lottieInfinity, RelativeLayout mainLayout, PullRefreshLayout refreshLayout, RecyclerView rcvCategory, DragDropSwipeRecyclerView rcvPrompt, RecyclerView rcvPromptNoChange, TextView tvCountAskAI) {
        super(root, 0, bindingComponent);
        this.btnAnalyze = btnAnalyze;
        this.btnAskPics = btnAskPics;
        this.btnFindOnline = btnFindOnline;
        this.btnWorkPDF = btnWorkPDF;
        this.btnSettingApp = btnSettingApp;
        this.layoutService = layoutService;
        this.shadowLayout = shadowLayout;
        this.btnNoAds = btnNoAds;
        this.veilLayout = veilLayout;
        this.serviceIcon = serviceIcon;
        this.layoutAds = layoutAds;
        this.layoutCountAskAI = layoutCountAskAI;
        this.layoutInfo = layoutInfo;
        this.lottieInfinity = lottieInfinity;
        this.mainLayout = mainLayout;
        this.refreshLayout = refreshLayout;
        this.rcvCategory = rcvCategory;
        this.rcvPrompt = rcvPrompt;
        this.rcvPromptNoChange = rcvPromptNoChange;
        this.tvCountAskAI = tvCountAskAI;
        // These lookups run after super, on the root that was passed in, and are independent of
        // the slot table.
        this.shimmerViewContainer = root.findViewById(R.id.shimmerViewContainer);
        this.btnStartService = root.findViewById(R.id.btnStartService);
        this.btnTurnService = root.findViewById(R.id.btnTurnService);
    }

    /** Inflates fragment_main_promt without a parent and binds it through the mapper. */
    public static PromptFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the caller must add the returned root to a
        // container itself. The cast throws ClassCastException if inflateInternal returns any
        // other binding type.
        return (PromptFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_promt, null, false, null);
    }

    /**
     * All three flag methods synchronize on this instance, so setting the flag in invalidateAll
     * and clearing it here never interleave.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only marks the binding
            // clean.
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Returns true after construction (-1) or invalidateAll (1), and false after executeBindings
     * (0).
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 rather than -1 is enough, because the only reader compares against 0.
            this.dirtyFlags = 1L;
        }
        // Runs after the synchronized block has been left, so the lock is not held during the
        // rebind request.
        requestRebind();
    }
}
