/*
 * Holds the views of the review-app dialog as final fields: three choice buttons, each with a
 * label and two pictures, a message field, and accept and dismiss controls. The constructor stores
 * its sixteen arguments in declared order, and getRoot returns rootView.
 */
package unnamed;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout dialog_review_app. Each rating choice has a grey (Dis) and a coloured
 * (Ena) picture.
 */
public final class DialogReviewAppBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final RelativeLayout btnAccept;
  public final LinearLayout btnBad;
  public final MaterialCardView btnDismiss;
  public final LinearLayout btnGood;
  public final LinearLayout btnNeutral;
  public final EditText edtMessage;
  /**
   * The six ImageView fields form three pairs, for bad, good and neutral, each with a Dis and an
   * Ena view. Adjacent arguments share a type, so a swapped pair would still compile and would
   * only show up on screen.
   */
  public final ImageView imvBadDis;
  public final ImageView imvBadEna;
  public final ImageView imvGoodDis;
  public final ImageView imvGoodEna;
  public final ImageView imvNeutralDis;
  public final ImageView imvNeutralEna;
  /**
   * The labels tvBad, tvGood and tvNeutral sit beside btnBad, btnGood and btnNeutral. Unlike the
   * other view bindings in this package, which use root, the root field here is named rootView.
   */
  public final TextView tvBad;
  public final TextView tvGood;
  public final TextView tvNeutral;

  public DialogReviewAppBinding(ConstraintLayout rootView, RelativeLayout btnAccept,
      LinearLayout btnBad, MaterialCardView btnDismiss, LinearLayout btnGood,
      LinearLayout btnNeutral, EditText edtMessage, ImageView imvBadDis, ImageView imvBadEna,
      ImageView imvGoodDis, ImageView imvGoodEna, ImageView imvNeutralDis, ImageView imvNeutralEna,
      TextView tvBad, TextView tvGood, TextView tvNeutral) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnBad = btnBad;
    this.btnDismiss = btnDismiss;
    this.btnGood = btnGood;
    this.btnNeutral = btnNeutral;
    this.edtMessage = edtMessage;
    this.imvBadDis = imvBadDis;
    this.imvBadEna = imvBadEna;
    this.imvGoodDis = imvGoodDis;
    this.imvGoodEna = imvGoodEna;
    this.imvNeutralDis = imvNeutralDis;
    this.imvNeutralEna = imvNeutralEna;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvNeutral = tvNeutral;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
