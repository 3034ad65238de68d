/*
 * Holds the views of the change-password dialog that the mapper found, and tracks whether a rebind
 * is pending. The views are passed in already resolved; viewIds records which slot each layout id
 * takes during that mapping. dirtyFlags starts at -1, so hasPendingBindings is true until the
 * first executeBindings, which only clears the flag and sets no view values; invalidateAll marks
 * the binding dirty again and asks for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout dialog_change_password. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class DialogChangePasswordBinding extends ViewDataBinding {
    /**
     * Static and shared by every instance, filled once when the class loads; slots 1 to 13 follow
     * the layout's ids, and not every slotted view has a field here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout btnCancel;
    public final ImageView btnClose;
    public final LinearLayout btnConfirm;
    public final TextInputEditText edtConfirmPassword;
    public final TextInputEditText edtNewPassword;
    public final TextInputEditText edtOldPassword;
    public final LinearLayout layoutMain;
    public final ScrollView scrollView;
    public final TextInputLayout tilConfirmPassword;
    public final TextInputLayout tilNewPassword;
    public final TextInputLayout tilOldPassword;

    static {
        viewIds.put(R.id.layoutMain, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.tilOldPassword, 3);
        viewIds.put(R.id.edtOldPassword, 4);
        viewIds.put(R.id.tilNewPassword, 5);
        viewIds.put(R.id.edtNewPassword, 6);
        viewIds.put(R.id.tilConfirmPassword, 7);
        viewIds.put(R.id.edtConfirmPassword, 8);
        viewIds.put(R.id.btnCancel, 9);
        viewIds.put(R.id.tvCancel, 10);
        viewIds.put(R.id.btnConfirm, 11);
        viewIds.put(R.id.tvConfirm, 12);
        viewIds.put(R.id.btnClose, 13);
    }

    public DialogChangePasswordBinding(Object bindingComponent, View root, LinearLayout btnCancel, ImageView btnClose, LinearLayout btnConfirm, TextInputEditText edtConfirmPassword, TextInputEditText edtNewPassword, TextInputEditText edtOldPassword, LinearLayout layoutMain, ScrollView scrollView, TextInputLayout tilConfirmPassword, TextInputLayout tilNewPassword, TextInputLayout tilOldPassword) {
        super(root, 0, bindingComponent);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtNewPassword = edtNewPassword;
        this.edtOldPassword = edtOldPassword;
        this.layoutMain = layoutMain;
        this.scrollView = scrollView;
        this.tilConfirmPassword = tilConfirmPassword;
        this.tilNewPassword = tilNewPassword;
        this.tilOldPassword = tilOldPassword;
    }

    @Override
    public final void executeBindings() {
        // The flag is read and written under the instance lock, so a rebind and a pending check on
        // different threads see a consistent value.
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
        // Called after the lock is released, so the rebind request does not run while this
        // binding's monitor is held.
        requestRebind();
    }
}
