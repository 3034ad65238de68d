/*
 * Holds the result card's views as final fields, so code reaches them directly rather than looking
 * each one up. Every field is assigned once in the constructor, so a binding stays tied to the one
 * inflated card. The enclosing window binding keeps it as resultPanel, and observers toggle
 * rcvQuickPrompt's visibility through that path.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnovex.aianywhere.ui.services.wigets.WordBreakTextView;

/**
 * View binding of layout floating_result_view (the resultPanel card). Its root is the resultPanel
 * view, not a layout of its own.
 */
public final class ResultLayoutBinding implements ViewBinding {
  /**
   * The card's own ConstraintLayout, which getRoot returns.
   */
  public final ConstraintLayout root;
  public final LinearLayout btCopyOCRText;
  public final LinearLayout btEditOCRText;
  public final LinearLayout btMoreOption;
  public final ImageButton btSendMessage;
  public final LinearLayout btnImprove;
  public final ImageButton btnMore;
  /**
   * A ConstraintLayout Group sets the visibility of all its referenced views together, so hiding
   * it hides the whole set.
   */
  public final Group groupRecognitionViews;
  public final Group groupTranslationViews;
  public final LinearLayout layoutNoti;
  /**
   * Visible only while quick prompts are ready and no answer is being typed; ResultObserver sets
   * this.
   */
  public final RecyclerView rcvQuickPrompt;
  public final TextView tvOcrText;
  public final WordBreakTextView tvWordBreakOcrText;
  public final LinearLayout typingLayout;

  /**
   * Parameters must be passed in field order. Several share a type, such as the LinearLayouts and
   * the ImageButtons, so a swapped pair would still compile but bind the wrong view.
   */
  public ResultLayoutBinding(ConstraintLayout root, LinearLayout btCopyOCRText,
      LinearLayout btEditOCRText, LinearLayout btMoreOption, ImageButton btSendMessage,
      LinearLayout btnImprove, ImageButton btnMore, Group groupRecognitionViews,
      Group groupTranslationViews, LinearLayout layoutNoti, RecyclerView rcvQuickPrompt,
      TextView tvOcrText, WordBreakTextView tvWordBreakOcrText, LinearLayout typingLayout) {
    this.root = root;
    this.btCopyOCRText = btCopyOCRText;
    this.btEditOCRText = btEditOCRText;
    this.btMoreOption = btMoreOption;
    this.btSendMessage = btSendMessage;
    this.btnImprove = btnImprove;
    this.btnMore = btnMore;
    this.groupRecognitionViews = groupRecognitionViews;
    this.groupTranslationViews = groupTranslationViews;
    this.layoutNoti = layoutNoti;
    this.rcvQuickPrompt = rcvQuickPrompt;
    this.tvOcrText = tvOcrText;
    this.tvWordBreakOcrText = tvWordBreakOcrText;
    this.typingLayout = typingLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
