package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Views of the inline native-ad item that code uses: its root and the shimmer shown while the ad loads. */
public abstract class NativeAdItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout layoutMain;
    public final ShimmerFrameLayout shimmerLayout;

    public NativeAdItemBindingBase(Object bindingComponent, View root, ConstraintLayout layoutMain, ShimmerFrameLayout shimmerLayout) {
        super(root, 0, bindingComponent);
        this.layoutMain = layoutMain;
        this.shimmerLayout = shimmerLayout;
    }
}
