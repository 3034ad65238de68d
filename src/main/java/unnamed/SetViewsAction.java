/*
 * One-argument callback bound to a ViewsBinding, with the type choosing the action. Type 0 sets
 * the top margin of the review view from an Integer. Type 1 puts a String into the edit text. Any
 * other type shows a Bitmap in the zoomable image view. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.zalnovex.aichat.chatbot.R;
import com.ortiz.touchview.TouchImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetViewsAction implements Function1 {
    public final int type;
    public final ViewsBinding binding;

    public SetViewsAction(ViewsBinding viewsBinding, int type) {
        this.type = type;
        this.binding = viewsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                Integer num = (Integer) obj;
                ViewsBinding viewsBinding = this.binding;
                Checks.checkNotNullParameter(viewsBinding, "$this_setViews");
                // The current constraints are cloned, only the review view's top margin is
                // changed, and the result is applied back to the same layout.
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout constraintLayout = (ConstraintLayout) viewsBinding.constraintLayout;
                constraintSet.clone(constraintLayout);
                // A null Integer fails here, before anything has been applied to the layout.
                Checks.checkNotNull(num);
                constraintSet.getConstraint(R.id.review).layout.topMargin = num.intValue();
                constraintSet.applyTo(constraintLayout);
                // After applying, the layout's stored ConstraintSet is cleared and a new layout
                // pass is requested.
                constraintLayout.setConstraintSet(null);
                constraintLayout.requestLayout();
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                ViewsBinding viewsBinding = this.binding;
                Checks.checkNotNullParameter(viewsBinding, "$this_setViews");
                ((EditText) viewsBinding.editText).setText(str);
                return Unit.INSTANCE;
            }
            default: {
                Bitmap bitmap = (Bitmap) obj;
                ViewsBinding viewsBinding = this.binding;
                Checks.checkNotNullParameter(viewsBinding, "$this_setViews");
                ((TouchImageView) viewsBinding.touchImageView).setImageBitmap(bitmap);
                return Unit.INSTANCE;
            }
        }
    }
}
