/*
 * Abstract holder of the internet-failure dialog's close button and its main and popup layouts. A
 * subclass built by the mapper passes the views and the binding component in, and this class adds
 * no id table or dirty flags.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout dialog_connect_internet_fail that code uses; the mapper builds the binding. */
public abstract class DialogConnectInternetFailBinding extends ViewDataBinding {
    public static final int INIT_TOKEN = 0;
    public final ImageView btnClose;
    public final ConstraintLayout layoutMain;
    public final ConstraintLayout layoutPopup;

    public DialogConnectInternetFailBinding(Object bindingComponent, View root, ImageView btnClose, ConstraintLayout layoutMain, ConstraintLayout layoutPopup) {
        super(root, 0, bindingComponent);
        this.btnClose = btnClose;
        this.layoutMain = layoutMain;
        this.layoutPopup = layoutPopup;
    }
}
