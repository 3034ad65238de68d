/*
 * Holds the views of the sale purchase dialog as final fields; the constructor stores its twelve
 * arguments as given, and getRoot returns root.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout dialog_sale_in_app_purchase. The root is passed twice: as the root and as
 * viewRoot.
 */
public final class DialogSaleInAppPurchaseBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final RelativeLayout btnBuy;
  /**
   * btnDismiss and viewDialog are both MaterialCardView, so the order of those two arguments is
   * not checked by the compiler.
   */
  public final MaterialCardView btnDismiss;
  public final LinearLayout layoutTextPrice;
  public final LottieAnimationView loading;
  public final LinearLayout pKWeekPlanNoTrial;
  /**
   * Four TextView fields sit in a row, and a mix-up among them still compiles, so arguments must
   * follow the declared order.
   */
  public final TextView tvRootPrice;
  public final TextView tvThanks;
  public final TextView tvTimeCount;
  public final TextView txtNowPrice;
  public final MaterialCardView viewDialog;
  /**
   * viewRoot has the same type as root. When the root is passed for both, the two fields refer to
   * one object, and listeners set on either act on the same view.
   */
  public final ConstraintLayout viewRoot;

  public DialogSaleInAppPurchaseBinding(ConstraintLayout root, RelativeLayout btnBuy,
      MaterialCardView btnDismiss, LinearLayout layoutTextPrice, LottieAnimationView loading,
      LinearLayout pKWeekPlanNoTrial, TextView tvRootPrice, TextView tvThanks, TextView tvTimeCount,
      TextView txtNowPrice, MaterialCardView viewDialog, ConstraintLayout viewRoot) {
    this.root = root;
    this.btnBuy = btnBuy;
    this.btnDismiss = btnDismiss;
    this.layoutTextPrice = layoutTextPrice;
    this.loading = loading;
    this.pKWeekPlanNoTrial = pKWeekPlanNoTrial;
    this.tvRootPrice = tvRootPrice;
    this.tvThanks = tvThanks;
    this.tvTimeCount = tvTimeCount;
    this.txtNowPrice = txtNowPrice;
    this.viewDialog = viewDialog;
    this.viewRoot = viewRoot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
