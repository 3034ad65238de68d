/*
 * Binds activity_main. mapBindings fills a 4-slot array using viewIds, and the constructor takes
 * the pager, the nav layout and the ad frame from it. The flag methods track whether a rebind is
 * pending, since the binding has no variables to set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.zalnovex.aichat.chatbot.R;

/** Binding of layout activity_main: its views mapped once by id. */
public class ActivityMainBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ViewPager viewPager;
    public final NavLayoutBinding layoutNav;
    public final FrameLayout layoutAds;

    static {
        viewIds.put(R.id.viewPager, 1);
        viewIds.put(R.id.layoutNav, 2);
        viewIds.put(R.id.layoutAds, 3);
    }

    public ActivityMainBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, viewIds));
    }

    private ActivityMainBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.viewPager = (ViewPager) bindings[1];
        // Slot 2 holds the included nav layout's root, which gets its own NavLayoutBinding.
        this.layoutNav = NavLayoutBinding.bind((View) bindings[2]);
        this.layoutAds = (FrameLayout) bindings[3];
        // The root's tag is cleared before setRootTag is called on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
