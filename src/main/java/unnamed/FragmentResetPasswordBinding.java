/*
 * Binds the fragment_reset_password layout. Five views get slots 1 to 5 in viewIds, the public
 * constructor has a 6-slot array filled from the inflated view, and the private one casts the
 * slots to the back button, main layout, email field, reset button and sign-in text. dirtyFlags is
 * the only state; with no bound variables, executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mursaat.extendedtextview.AnimatedGradientTextView;
import com.zalnovex.aichat.chatbot.R;

/** Binding of layout fragment_reset_password: its views mapped once by id. */
public class FragmentResetPasswordBinding extends ViewDataBinding {
    public static final int w = 0;
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ImageView btnBack;
    public final LinearLayout layoutMain;
    public final EditText edtEmail;
    public final LinearLayout btnResetPassword;
    public final AnimatedGradientTextView btnSignIn;

    static {
        viewIds.put(R.id.btnBack, 1);
        viewIds.put(R.id.layoutMain, 2);
        viewIds.put(R.id.edtEmail, 3);
        viewIds.put(R.id.btnResetPassword, 4);
        viewIds.put(R.id.btnSignIn, 5);
    }

    public FragmentResetPasswordBinding(View view) {
        // The array has 6 slots, the highest slot (5) plus one, so every index in viewIds is in
        // range.
        this(view, ViewDataBinding.mapBindings(view, 6, null, viewIds));
    }

    private FragmentResetPasswordBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.btnBack = (ImageView) bindings[1];
        this.layoutMain = (LinearLayout) bindings[2];
        // Slot 3 holds the email EditText; a different widget type at that id makes this cast
        // throw ClassCastException.
        this.edtEmail = (EditText) bindings[3];
        this.btnResetPassword = (LinearLayout) bindings[4];
        this.btnSignIn = (AnimatedGradientTextView) bindings[5];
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
            // Returns true from construction, when invalidateAll sets the flag to 1, until
            // executeBindings stores 0.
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
