/*
 * Data-binding holder for the video dialog: viewIds gives seven view ids the slots 1 to 7, and the
 * constructor keeps btnAccept, btnBack, layoutMain and videoView as fields. dirtyFlags, locked on
 * this object, records whether a rebind is pending. executeBindings only clears it, since the
 * layout binds no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnovex.aianywhere.ui.customview.eyeBrowsVideoView.EyebrowsVideoView;
import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout dialog_view_video. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class DialogViewVideoBinding extends ViewDataBinding {
    public static final int initMarker = 0;
    /**
     * guideline, tvTitle, tvContent and tvAccept have slots but no fields; layoutMain has no slot
     * and arrives as its own constructor argument.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * With -1, a new binding reports pending bindings; invalidateAll sets the flag to 1 and then
     * calls requestRebind.
     */
    public long dirtyFlags = -1;
    public final LinearLayout btnAccept;
    public final ImageView btnBack;
    public final ConstraintLayout layoutMain;
    public final EyebrowsVideoView videoView;

    static {
        viewIds.put(R.id.videoView, 1);
        viewIds.put(R.id.guideline, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.tvContent, 4);
        viewIds.put(R.id.btnAccept, 5);
        viewIds.put(R.id.tvAccept, 6);
        viewIds.put(R.id.btnBack, 7);
    }

    public DialogViewVideoBinding(Object bindingComponent, View root, LinearLayout btnAccept, ImageView btnBack, ConstraintLayout layoutMain, EyebrowsVideoView videoView) {
        super(root, 0, bindingComponent);
        this.btnAccept = btnAccept;
        this.btnBack = btnBack;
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
        requestRebind();
    }
}
