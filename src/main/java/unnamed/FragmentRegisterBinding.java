/*
 * Binds the fragment_register layout. viewIds gives fourteen views slots 1 to 14, the public
 * constructor has a 15-slot array filled from the inflated view, and the private one casts each
 * slot to its field, including the Material text input layouts and their edit texts. The layout
 * binds no variables, so executeBindings only clears dirtyFlags, which the constructor's
 * invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mursaat.extendedtextview.AnimatedGradientTextView;
import com.zalnovex.aichat.chatbot.R;

/** Binding of layout fragment_register: its views mapped once by id. */
public class FragmentRegisterBinding extends ViewDataBinding {
    public static final int C = 0;
    /**
     * Slot numbers here and the indices read in the private constructor must agree. For example,
     * edtEmail is put at slot 8 and read from bindings[8]; changing one without the other casts
     * the wrong view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ImageView btnBack;
    public final NestedScrollView mainLayout;
    public final LinearLayout layoutText;
    public final EditText edtFullName;
    public final TextInputLayout usernameInput;
    public final TextInputEditText edtUsername;
    public final TextInputLayout emailInput;
    public final TextInputEditText edtEmail;
    public final EditText edtPassword;
    public final EditText edtConfirmPassword;
    public final LinearLayout btnSignUpToServer;
    public final LinearLayout btnGoogle;
    public final LinearLayout btnFacebook;
    public final AnimatedGradientTextView btnSignIn;

    static {
        viewIds.put(R.id.btnBack, 1);
        viewIds.put(R.id.mainLayout, 2);
        viewIds.put(R.id.layoutText, 3);
        viewIds.put(R.id.edtFullName, 4);
        viewIds.put(R.id.usernameInput, 5);
        viewIds.put(R.id.edtUsername, 6);
        viewIds.put(R.id.emailInput, 7);
        viewIds.put(R.id.edtEmail, 8);
        viewIds.put(R.id.edtPassword, 9);
        viewIds.put(R.id.edtConfirmPassword, 10);
        viewIds.put(R.id.btnSignUpToServer, 11);
        viewIds.put(R.id.btnGoogle, 12);
        viewIds.put(R.id.btnFacebook, 13);
        viewIds.put(R.id.btnSignIn, 14);
    }

    public FragmentRegisterBinding(View view) {
        // The array has 15 slots, indices 0 to 14, because 14 is the highest slot in viewIds.
        this(view, ViewDataBinding.mapBindings(view, 15, null, viewIds));
    }

    private FragmentRegisterBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.btnBack = (ImageView) bindings[1];
        this.mainLayout = (NestedScrollView) bindings[2];
        this.layoutText = (LinearLayout) bindings[3];
        this.edtFullName = (EditText) bindings[4];
        this.usernameInput = (TextInputLayout) bindings[5];
        this.edtUsername = (TextInputEditText) bindings[6];
        this.emailInput = (TextInputLayout) bindings[7];
        // The wrappers and their edit texts sit in separate slots (5 and 6, 7 and 8), so a layout
        // change to either one needs its own cast updated.
        this.edtEmail = (TextInputEditText) bindings[8];
        this.edtPassword = (EditText) bindings[9];
        this.edtConfirmPassword = (EditText) bindings[10];
        this.btnSignUpToServer = (LinearLayout) bindings[11];
        this.btnGoogle = (LinearLayout) bindings[12];
        this.btnFacebook = (LinearLayout) bindings[13];
        this.btnSignIn = (AnimatedGradientTextView) bindings[14];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Last step, after all fields are set: it sets dirtyFlags to 1, so hasPendingBindings
        // returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Every flag read and write locks the binding itself, so a clear here cannot interleave
        // with a set in invalidateAll from another thread.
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
