/*
 * Holds the views of the edit-name dialog as final fields, each set once by the constructor;
 * getRoot returns the same RelativeLayout passed in as root.
 */
package unnamed;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout dialog_edit_name_conversation. tvNamegroup is the name field.
 */
public final class DialogEditNameConversationBinding implements ViewBinding {
  public final RelativeLayout root;
  public final AppCompatButton btCancel;
  public final AppCompatButton btOk;
  public final EditText tvNamegroup;
  public final FrameLayout viewContentWrapper;

  /**
   * Arguments are stored as given. btCancel and btOk share a type, so swapping them in a call
   * still compiles; keep the declared order.
   */
  public DialogEditNameConversationBinding(RelativeLayout root, AppCompatButton btCancel,
      AppCompatButton btOk, EditText tvNamegroup, FrameLayout viewContentWrapper) {
    this.root = root;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.tvNamegroup = tvNamegroup;
    this.viewContentWrapper = viewContentWrapper;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
