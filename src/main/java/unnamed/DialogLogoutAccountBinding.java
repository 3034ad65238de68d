package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout dialog_logout_account. The root is passed twice: as the root and as
 * viewRoot, the backdrop that closes the dialog on a tap.
 */
public final class DialogLogoutAccountBinding implements ViewBinding {
  public final RelativeLayout root;
  public final LinearLayout btnCancel;
  public final LinearLayout btnConfirm;
  public final FrameLayout viewContentWrapper;
  public final RelativeLayout viewRoot;

  public DialogLogoutAccountBinding(RelativeLayout root, LinearLayout btnCancel,
      LinearLayout btnConfirm, FrameLayout viewContentWrapper, RelativeLayout viewRoot) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.viewContentWrapper = viewContentWrapper;
    this.viewRoot = viewRoot;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
