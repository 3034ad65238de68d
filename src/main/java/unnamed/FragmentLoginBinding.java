/*
 * Binds the fragment_login layout. The static viewIds table gives each view id a slot, the public
 * constructor has those slots filled from the inflated view, and the private one casts each slot
 * to its widget field. The layout binds no variables, so the only state is dirtyFlags:
 * invalidateAll sets it during construction and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.mursaat.extendedtextview.AnimatedGradientTextView;
import com.zalnovex.aichat.chatbot.R;

/** Binding of layout fragment_login: its views mapped once by id. */
public class FragmentLoginBinding extends ViewDataBinding {
    public static final int z = 0;
    /**
     * Maps view id to slot index for the mapper. The private constructor reads the same indices,
     * so a slot changed here must be changed there too, or a field gets the wrong view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, becomes 1 when the constructor calls invalidateAll, and is 0 once
     * executeBindings has run.
     */
    public long dirtyFlags = -1;
    public final ImageView btnBack;
    public final NestedScrollView mainLayout;
    public final EditText edtEmail;
    public final EditText edtPassword;
    public final TextView btnResetPassword;
    public final LinearLayout btnSignIn;
    public final LinearLayout btnGoogle;
    public final LinearLayout btnFacebook;
    public final AnimatedGradientTextView btnSignUp;

    static {
        viewIds.put(R.id.btnBack, 1);
        viewIds.put(R.id.mainLayout, 2);
        viewIds.put(R.id.layoutForm, 3);
        viewIds.put(R.id.edtEmail, 4);
        viewIds.put(R.id.edtPassword, 5);
        viewIds.put(R.id.btnResetPassword, 6);
        viewIds.put(R.id.btnSignIn, 7);
        viewIds.put(R.id.btnGoogle, 8);
        viewIds.put(R.id.btnFacebook, 9);
        viewIds.put(R.id.btnSignUp, 10);
    }

    public FragmentLoginBinding(View view) {
        // The array has 11 slots because the highest index in viewIds is 10, so indices 0 to 10
        // all fit.
        this(view, ViewDataBinding.mapBindings(view, 11, null, viewIds));
    }

    private FragmentLoginBinding(View view, Object[] bindings) {
        super(view, 0, null);
        // Each cast throws ClassCastException if the layout's view in that slot is a different
        // widget type.
        this.btnBack = (ImageView) bindings[1];
        this.mainLayout = (NestedScrollView) bindings[2];
        this.edtEmail = (EditText) bindings[4];
        this.edtPassword = (EditText) bindings[5];
        this.btnResetPassword = (TextView) bindings[6];
        this.btnSignIn = (LinearLayout) bindings[7];
        this.btnGoogle = (LinearLayout) bindings[8];
        this.btnFacebook = (LinearLayout) bindings[9];
        this.btnSignUp = (AnimatedGradientTextView) bindings[10];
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
