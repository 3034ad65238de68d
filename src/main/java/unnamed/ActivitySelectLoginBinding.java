/*
 * Maps the five views of the sign-in choice screen, including its ad container, into typed fields
 * once when the binding is built. The static table assigns slots 1 to 5, mapBindings fills a
 * six-slot array from the root view, and the private constructor casts each slot. The flag methods
 * only track whether a rebind was requested, since the layout has no expressions to evaluate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mursaat.extendedtextview.AnimatedGradientTextView;
import com.zalnovex.aichat.chatbot.R;

/** Binding of layout activity_select_login: its views mapped once by id. */
public class ActivitySelectLoginBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final AnimatedGradientTextView btnSignIn;
    public final TextView btnLogin;
    public final LinearLayout btnNext;
    public final TextView btnPrivacy;
    public final FrameLayout layoutAds;

    static {
        viewIds.put(R.id.btnSignIn, 1);
        viewIds.put(R.id.btnLogin, 2);
        viewIds.put(R.id.btnNext, 3);
        viewIds.put(R.id.btnPrivacy, 4);
        viewIds.put(R.id.layoutAds, 5);
    }

    public ActivitySelectLoginBinding(View view) {
        // Six slots: index 0 plus slots 1 to 5 from viewIds.
        this(view, ViewDataBinding.mapBindings(view, 6, null, viewIds));
    }

    private ActivitySelectLoginBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.btnSignIn = (AnimatedGradientTextView) bindings[1];
        this.btnLogin = (TextView) bindings[2];
        this.btnNext = (LinearLayout) bindings[3];
        this.btnPrivacy = (TextView) bindings[4];
        this.layoutAds = (FrameLayout) bindings[5];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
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
