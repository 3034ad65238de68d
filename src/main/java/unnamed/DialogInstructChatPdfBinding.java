/*
 * Data-binding holder for the chat-PDF instruction dialog: viewIds gives ten view ids the slots 1
 * to 10, the constructor keeps six views as fields, and dirtyFlags records whether a rebind is
 * pending. The layout binds no variables, so executeBindings only clears the flag and
 * invalidateAll sets it and calls requestRebind. Each method touches the flag under this object's
 * lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnovex.aianywhere.ui.customview.eyeBrowsVideoView.EyebrowsVideoView;
import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout dialog_instruct_chat_pdf. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class DialogInstructChatPdfBinding extends ViewDataBinding {
    public static final int INIT_MARKER = 0;
    /**
     * guideline, tvTitle, tvContent, layoutButtons and tvDismiss get slots but no field;
     * layoutMain has no slot and arrives as its own constructor argument.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starting at -1 makes a new binding report pending bindings until executeBindings sets the
     * flag to 0.
     */
    public long dirtyFlags = -1;
    public final ImageView btnBack;
    public final LinearLayout btnDismiss;
    public final LinearLayout btnGoToInApp;
    public final FrameLayout layoutAds;
    public final ConstraintLayout layoutMain;
    public final EyebrowsVideoView videoView;

    static {
        viewIds.put(R.id.videoView, 1);
        viewIds.put(R.id.guideline, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.tvContent, 4);
        viewIds.put(R.id.layoutAds, 5);
        viewIds.put(R.id.layoutButtons, 6);
        viewIds.put(R.id.btnDismiss, 7);
        viewIds.put(R.id.tvDismiss, 8);
        viewIds.put(R.id.btnGoToInApp, 9);
        viewIds.put(R.id.btnBack, 10);
    }

    public DialogInstructChatPdfBinding(Object bindingComponent, View root, ImageView btnBack, LinearLayout btnDismiss, LinearLayout btnGoToInApp, FrameLayout layoutAds, ConstraintLayout layoutMain, EyebrowsVideoView videoView) {
        super(root, 0, bindingComponent);
        this.btnBack = btnBack;
        this.btnDismiss = btnDismiss;
        this.btnGoToInApp = btnGoToInApp;
        this.layoutAds = layoutAds;
        this.layoutMain = layoutMain;
        this.videoView = videoView;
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
        // Runs outside the lock, after the flag is already 1, so hasPendingBindings reports true
        // while the rebind is being requested.
        requestRebind();
    }
}
