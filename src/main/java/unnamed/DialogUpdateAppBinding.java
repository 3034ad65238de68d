/*
 * Holds the views of the update-app dialog as final fields; the constructor stores each argument
 * as given, and getRoot returns root.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout dialog_update_app. tvMessage shows the update note.
 */
public final class DialogUpdateAppBinding implements ViewBinding {
  public final RelativeLayout root;
  /**
   * btnClose is an ImageView separate from the two LinearLayout buttons. Swapping btnCancel and
   * btnConfirm in a constructor call still compiles, so keep the declared order.
   */
  public final LinearLayout btnCancel;
  public final ImageView btnClose;
  public final LinearLayout btnConfirm;
  public final TextView tvMessage;
  public final FrameLayout viewContentWrapper;

  public DialogUpdateAppBinding(RelativeLayout root, LinearLayout btnCancel, ImageView btnClose,
      LinearLayout btnConfirm, TextView tvMessage, FrameLayout viewContentWrapper) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
    this.viewContentWrapper = viewContentWrapper;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
