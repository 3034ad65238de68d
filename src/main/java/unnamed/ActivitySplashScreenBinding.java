/*
 * Exposes only the splash screen's main constraint layout; the flag methods track whether a rebind
 * was asked for.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout activity_splash_screen. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class ActivitySplashScreenBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout layoutMain;

    static {
        // Slots 1 to 5 cover splash views that have no field here.
        viewIds.put(R.id.layoutLogo, 1);
        viewIds.put(R.id.layoutIcon, 2);
        viewIds.put(R.id.guideline, 3);
        viewIds.put(R.id.tvAppName, 4);
        viewIds.put(R.id.lottieLoading, 5);
    }

    /**
     * Unlike the other bindings, this constructor does not call invalidateAll, so dirtyFlags keeps
     * its initial -1 and hasPendingBindings is true until executeBindings sets it to 0.
     */
    public ActivitySplashScreenBinding(Object bindingComponent, View root, ConstraintLayout layoutMain) {
        super(root, 0, bindingComponent);
        this.layoutMain = layoutMain;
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
