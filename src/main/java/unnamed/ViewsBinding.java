package unnamed;

import android.view.View;

/**
 * The views of the image edit screen that SetViewsAction updates: the root constraint layout
 * (holding the review view), the text field and the zoomable image.
 */
public final class ViewsBinding {
    public final View constraintLayout;
    public final View editText;
    public final View touchImageView;

    public ViewsBinding(View constraintLayout, View editText, View touchImageView) {
        this.constraintLayout = constraintLayout;
        this.editText = editText;
        this.touchImageView = touchImageView;
    }
}
