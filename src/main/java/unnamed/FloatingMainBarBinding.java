/*
 * Holds direct references to the floating bar's views. The constructor fills them in once, so
 * callers reach each view without looking it up by id.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout floating_main_bar. The floating bar: bt_menu opens the menu, layoutTools
 * holds the tool buttons.
 */
public final class FloatingMainBarBinding implements ViewBinding {
  public final FrameLayout root;
  public final AppCompatImageView btExpandMenu;
  public final ImageView btMenu;
  public final LinearLayout layoutTools;
  public final ConstraintLayout parentLayout;

  public FloatingMainBarBinding(FrameLayout root, AppCompatImageView btExpandMenu, ImageView btMenu,
      LinearLayout layoutTools, ConstraintLayout parentLayout) {
    this.root = root;
    this.btExpandMenu = btExpandMenu;
    this.btMenu = btMenu;
    this.layoutTools = layoutTools;
    this.parentLayout = parentLayout;
  }

  /**
   * Returns the FrameLayout passed first, not parentLayout, so code that adds the bar to a window
   * must use this root.
   */
  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
