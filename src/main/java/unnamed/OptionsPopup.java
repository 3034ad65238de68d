package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** Popup of options around a view; DispatchingLambda case 8 dismisses it. */
public class OptionsPopup extends PopupWindow {
    public OptionsPopup(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }
}
