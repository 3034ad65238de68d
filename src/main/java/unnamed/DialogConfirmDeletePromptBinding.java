/*
 * A plain view binding for the delete-prompt confirmation dialog: it holds the views it is given,
 * with no id mapping or pending-rebind state, and getRoot hands back the outer RelativeLayout.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout dialog_confirm_delete_prompt. Keeps the views the dialog sets or listens
 * to.
 */
public final class DialogConfirmDeletePromptBinding implements ViewBinding {
  public final RelativeLayout root;
  public final AppCompatButton btCancel;
  public final AppCompatButton btOk;
  public final TextView tvMessage;
  public final TextView tvTitle;
  public final FrameLayout viewContentWrapper;

  /**
   * Views are stored as passed, without null checks, so the caller supplies each one from the
   * inflated layout.
   */
  public DialogConfirmDeletePromptBinding(RelativeLayout root, AppCompatButton btCancel,
      AppCompatButton btOk, TextView tvMessage, TextView tvTitle, FrameLayout viewContentWrapper) {
    this.root = root;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewContentWrapper = viewContentWrapper;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
