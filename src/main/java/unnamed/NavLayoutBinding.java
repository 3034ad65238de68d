/*
 * Binds the views of an inflated navigation layout to typed fields. bind looks up each required
 * child by id in a fixed order and stops at the first one it cannot find; the constructor only
 * stores references, and getRoot returns the view that bind was given, cast to LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.aichat.chatbot.R;

/**
 * View binding of layout nav_layout, the include of activity_main read as layoutNav: the chat
 * entry box (chatContainer, cardViewEdt) and the three tab buttons.
 */
public final class NavLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, so the layout's top view must be a
   * LinearLayout or bind throws ClassCastException after all five children are found.
   */
  public final LinearLayout root;
  public final RelativeLayout btnNavToChat;
  public final RelativeLayout btnNavToHistory;
  public final RelativeLayout btnNavToPrompt;
  public final RelativeLayout cardViewEdt;
  public final LinearLayout chatContainer;

  public NavLayoutBinding(LinearLayout root, RelativeLayout btnNavToChat,
      RelativeLayout btnNavToHistory, RelativeLayout btnNavToPrompt, RelativeLayout cardViewEdt,
      LinearLayout chatContainer) {
    this.root = root;
    this.btnNavToChat = btnNavToChat;
    this.btnNavToHistory = btnNavToHistory;
    this.btnNavToPrompt = btnNavToPrompt;
    this.cardViewEdt = cardViewEdt;
    this.chatContainer = chatContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Binds an inflated nav_layout; throws naming the first view it lacks.
   */
  public static NavLayoutBinding bind(View rootView) {
    // id is reassigned before each lookup, so when a lookup returns null it still holds the failed
    // id and the exception below names it; for example, if btnNavToPrompt is absent, id is
    // R.id.btnNavToPrompt when control reaches the throw.
    int id = R.id.btnNavToChat;
    RelativeLayout btnNavToChat = ViewBindings.findChildViewById(rootView, id);
    if (btnNavToChat != null) {
      id = R.id.btnNavToHistory;
      RelativeLayout btnNavToHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnNavToHistory != null) {
        id = R.id.btnNavToPrompt;
        RelativeLayout btnNavToPrompt = ViewBindings.findChildViewById(rootView, id);
        if (btnNavToPrompt != null) {
          id = R.id.cardViewEdt;
          RelativeLayout cardViewEdt = ViewBindings.findChildViewById(rootView, id);
          if (cardViewEdt != null) {
            id = R.id.chatContainer;
            LinearLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
            if (chatContainer != null) {
              // Reached only when all five lookups returned a view; the root cast is the last
              // step.
              return new NavLayoutBinding((LinearLayout) rootView, btnNavToChat, btnNavToHistory,
                  btnNavToPrompt, cardViewEdt, chatContainer);
            }
          }
        }
      }
    }
    // getResourceName gives the full package:type/name form of the id, which makes the missing
    // view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
