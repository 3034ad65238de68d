/*
 * Data-binding holder for the speech-level dialog: viewIds gives cardView, recordingView and
 * btnClose the slots 1 to 3, and the constructor keeps btnClose and recordingView as fields.
 * dirtyFlags is locked on this object and marks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.zalnovex.aianywhere.ui.customview.recordView.AnimatedRecordingView;
import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout dialog_show_rms_speech. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class DialogShowRmsSpeechBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ImageView btnClose;
    public final AnimatedRecordingView recordingView;

    static {
        // cardView gets a slot but no field, so it cannot be reached through this binding's
        // fields.
        viewIds.put(R.id.cardView, 1);
        viewIds.put(R.id.recordingView, 2);
        viewIds.put(R.id.btnClose, 3);
    }

    public DialogShowRmsSpeechBinding(Object bindingComponent, View root, ImageView btnClose, AnimatedRecordingView recordingView) {
        super(root, 0, bindingComponent);
        this.btnClose = btnClose;
        this.recordingView = recordingView;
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
        // Set to 1 before requestRebind, so hasPendingBindings already reports true while the
        // rebind is requested.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
