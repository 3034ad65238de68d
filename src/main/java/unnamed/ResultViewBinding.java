/*
 * Holds the floating result window's views as final fields, filled once by the constructor. The
 * result card is kept as a nested binding rather than as flat fields.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalnovex.aianywhere.ui.services.floatings.result.TextBoundingBoxView;

/**
 * View binding of layout floating_result_view. The root is passed twice: as the root and as
 * viewRoot; resultPanel is the result card's own binding.
 */
public final class ResultViewBinding implements ViewBinding {
  public final RelativeLayout root;
  public final ImageButton btnClose;
  public final MaterialCardView layoutNotFound;
  /**
   * Card views are reached through this nested binding, as in resultPanel.rcvQuickPrompt, not
   * through this class.
   */
  public final ResultLayoutBinding resultPanel;
  public final MaterialCardView viewResultWindow;
  public final RelativeLayout viewRoot;
  public final TextBoundingBoxView viewTextBoundingBoxView;

  /**
   * Pass root again as viewRoot; the two fields then name the same RelativeLayout. Arguments
   * follow field order, and the two MaterialCardView parameters would compile even if swapped.
   */
  public ResultViewBinding(RelativeLayout root, ImageButton btnClose,
      MaterialCardView layoutNotFound, ResultLayoutBinding resultPanel,
      MaterialCardView viewResultWindow, RelativeLayout viewRoot,
      TextBoundingBoxView viewTextBoundingBoxView) {
    this.root = root;
    this.btnClose = btnClose;
    this.layoutNotFound = layoutNotFound;
    this.resultPanel = resultPanel;
    this.viewResultWindow = viewResultWindow;
    this.viewRoot = viewRoot;
    this.viewTextBoundingBoxView = viewTextBoundingBoxView;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
