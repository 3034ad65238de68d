package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_item_onboarding. One onboarding page: the picture is the
 * imvOnboard view.
 */
public final class BannerBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final ImageView imageView;

  public BannerBinding(ConstraintLayout root, ImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
