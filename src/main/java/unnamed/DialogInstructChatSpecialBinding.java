/*
 * Data-binding holder for the special-chat instruction dialog: viewIds gives tvInstruct slot 1,
 * and the constructor keeps tvInstruct and layoutMain. dirtyFlags is guarded by this object's lock
 * and marks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnovex.aianywhere.ui.customview.typerwriter.TypeWriterTextView;
import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout dialog_instruct_chat_spicial. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class DialogInstructChatSpecialBinding extends ViewDataBinding {
    public static final int INIT_MARKER = 0;
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * With -1, a fresh binding reports pending bindings until executeBindings clears the flag to
     * 0; invalidateAll then sets it back to 1.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout layoutMain;
    public final TypeWriterTextView tvInstruct;

    static {
        // layoutMain has no slot here; it is passed to the constructor as its own argument.
        viewIds.put(R.id.tvInstruct, 1);
    }

    public DialogInstructChatSpecialBinding(Object bindingComponent, View root, ConstraintLayout layoutMain, TypeWriterTextView tvInstruct) {
        super(root, 0, bindingComponent);
        this.layoutMain = layoutMain;
        this.tvInstruct = tvInstruct;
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
