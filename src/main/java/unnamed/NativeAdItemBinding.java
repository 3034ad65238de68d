/*
 * Binds the native-ad item layout, which includes a shimmer sub-layout. The static block records
 * where that include sits and maps each view id to its slot in the bound-views array. The
 * constructor resolves those slots and links the included binding back to this parent. dirtyFlags
 * is read and written under this object's lock. Invalidating, executing and pending checks all
 * pass through to the included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnovex.aichat.chatbot.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdItemBinding extends NativeAdItemBindingBase {
    public static final ProcessingState includedLayouts;
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags;
    public final ShimerTopLayoutRecyclerNativeBinding includedBinding;

    static {
        ProcessingState processingState = new ProcessingState(12);
        includedLayouts = processingState;
        String[] layoutNames = {"shimer_top_layout_recycler_native"};
        // Registers the shimmer layout as an include placed at slot 2 within slot 1, which is why
        // boundViews[2] is cast to its binding class.
        processingState.addIncludes(1, new int[]{2}, new int[]{R.layout.shimer_top_layout_recycler_native}, layoutNames);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        // Ids map to slots 3 through 11, matching the indices cast in the private constructor.
        sparseIntArray.put(R.id.nativeView, 3);
        sparseIntArray.put(R.id.data_panel, 4);
        sparseIntArray.put(R.id.imvCardView, 5);
        sparseIntArray.put(R.id.ad_app_icon, 6);
        sparseIntArray.put(R.id.ad_headline, 7);
        sparseIntArray.put(R.id.ad_body, 8);
        sparseIntArray.put(R.id.ad_notification_view, 9);
        sparseIntArray.put(R.id.media_view, 10);
        sparseIntArray.put(R.id.ad_call_to_action, 11);
    }

    public NativeAdItemBinding(View view) {
        // The 12 is the slot count, covering indices 0 to 11, which are all used by the
        // constructor.
        this(view, ViewDataBinding.mapBindings(view, 12, includedLayouts, viewIdsMap));
    }

    private NativeAdItemBinding(View view, Object[] boundViews) {
        super((Object) null, view, (ConstraintLayout) boundViews[0], (ShimmerFrameLayout) boundViews[1]);
        // Set to all bits until invalidateAll below resets it to 1 and requests the first rebind.
        this.dirtyFlags = -1L;
        ImageView appIcon = (ImageView) boundViews[6];
        TextView adBody = (TextView) boundViews[8];
        Button button = (Button) boundViews[11];
        TextView headline = (TextView) boundViews[7];
        TextView notification = (TextView) boundViews[9];
        ConstraintLayout dataPanel = (ConstraintLayout) boundViews[4];
        CardView imageCard = (CardView) boundViews[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        MediaView mediaView = (MediaView) boundViews[10];
        NativeAdView nativeAdView = (NativeAdView) boundViews[3];
        this.rootLayout.setTag((Object) null);
        Object object = boundViews[2];
        ShimerTopLayoutRecyclerNativeBinding shimmerBinding = (ShimerTopLayoutRecyclerNativeBinding) object;
        this.includedBinding = shimmerBinding;
        // The back-link is set only when the include was found, so the child can reach this
        // binding.
        if (shimmerBinding != null) {
            shimmerBinding.parentBinding = this;
        }
        this.shimmerLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the included binding runs.
            this.dirtyFlags = 0L;
        }
        this.includedBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Bindings are pending if this binding's flags are non-zero or if the included binding
        // reports pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includedBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The invalidation cascades to the include before the rebind is requested, so both are
        // refreshed together.
        this.includedBinding.invalidateAll();
        requestRebind();
    }
}
