/*
 * Builds the change-profile dialog's binding from its inflated root. mapBindings fills an array of
 * views by the slots in viewIds, and the private constructor picks each one out by slot.
 * setRootTag is then called with the view, and invalidateAll marks the binding for a first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnovex.aichat.chatbot.R;

/** Binding of layout dialog_change_profile: its views mapped once by id. */
public class DialogChangeProfileBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final RelativeLayout root;
    public final RelativeLayout mainLayout;
    public final ImageView btnClose;
    public final TextView tvTitle;
    public final EditText edtDataChange;
    public final LinearLayout btnCancel;
    public final LinearLayout btnConfirm;

    static {
        viewIds.put(R.id.mainLayout, 1);
        viewIds.put(R.id.btnClose, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.edtDataChange, 4);
        viewIds.put(R.id.btnCancel, 5);
        viewIds.put(R.id.btnConfirm, 6);
    }

    public DialogChangeProfileBinding(View view) {
        // 7 is the slot count, the root in slot 0 plus the six ids; the private constructor reads
        // up to bindings[6].
        this(view, ViewDataBinding.mapBindings(view, 7, null, viewIds));
    }

    private DialogChangeProfileBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.root = (RelativeLayout) bindings[0];
        this.mainLayout = (RelativeLayout) bindings[1];
        this.btnClose = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.edtDataChange = (EditText) bindings[4];
        this.btnCancel = (LinearLayout) bindings[5];
        this.btnConfirm = (LinearLayout) bindings[6];
        // The root layout's tag is cleared only after mapBindings has run, and before setRootTag
        // is called with the view.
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
            // dirtyFlags starts at -1 and the constructor's invalidateAll sets it to 1, so this
            // stays true until executeBindings clears it.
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
