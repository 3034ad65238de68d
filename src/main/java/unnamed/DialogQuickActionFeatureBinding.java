/*
 * Holds the views of the quick-action feature dialog as final fields; the constructor stores each
 * argument as given, and getRoot returns the ConstraintLayout passed as root.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout dialog_quick_action_feature. tvCountDown shows the time left on the
 * accept button.
 */
public final class DialogQuickActionFeatureBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final RelativeLayout btnAccept;
  /**
   * btnDismiss and viewDialog are both MaterialCardView, so swapping them in a constructor call
   * still compiles; keep the argument order as declared.
   */
  public final MaterialCardView btnDismiss;
  public final ImageView imvClose;
  public final TextView tvCountDown;
  public final MaterialCardView viewDialog;

  public DialogQuickActionFeatureBinding(ConstraintLayout root, RelativeLayout btnAccept,
      MaterialCardView btnDismiss, ImageView imvClose, TextView tvCountDown,
      MaterialCardView viewDialog) {
    this.root = root;
    this.btnAccept = btnAccept;
    this.btnDismiss = btnDismiss;
    this.imvClose = imvClose;
    this.tvCountDown = tvCountDown;
    this.viewDialog = viewDialog;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
