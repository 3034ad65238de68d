/*
 * Holds the views of the permission-overlay dialog that code uses, so a screen can reach them as
 * fields instead of looking each one up. The constructor hands the root and binding component up
 * to ViewDataBinding, then stores every view once.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalnovex.aianywhere.ui.customview.eyeBrowsVideoView.EyebrowsVideoView;

/** Views of layout dialog_ask_permission_overlay that code uses. */
public abstract class OnboardingDialogBindingBase extends ViewDataBinding {
    /**
     * All eight fields are final and set only in the constructor, so they point at the same views
     * for the binding's whole life.
     */
    public final LinearLayout btnAccept;
    public final MaterialCardView btnDismiss;
    public final ConstraintLayout btnStartService;
    public final ImageView imvClose;
    public final FrameLayout layoutAds;
    public final ConstraintLayout mainLayout;
    public final TextView tvCountDown;
    public final EyebrowsVideoView videoIntroduce;

    /**
     * The arguments come in field order. btnStartService and mainLayout are both ConstraintLayout,
     * so swapping them still compiles but binds the wrong view.
     */
    public OnboardingDialogBindingBase(Object bindingComponent, View root, LinearLayout btnAccept, MaterialCardView btnDismiss, ConstraintLayout btnStartService, ImageView imvClose, FrameLayout layoutAds, ConstraintLayout mainLayout, TextView tvCountDown, EyebrowsVideoView videoIntroduce) {
        super(root, 0, bindingComponent);
        this.btnAccept = btnAccept;
        this.btnDismiss = btnDismiss;
        this.btnStartService = btnStartService;
        this.imvClose = imvClose;
        this.layoutAds = layoutAds;
        this.mainLayout = mainLayout;
        this.tvCountDown = tvCountDown;
        this.videoIntroduce = videoIntroduce;
    }
}
