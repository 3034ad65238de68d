package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/** The popup menus' bindings: each popup layout has a FrameLayout root that the popup is shown from. */
public abstract class PopupMenuBinding extends ViewDataBinding {
    public final FrameLayout rootView;

    public PopupMenuBinding(Object bindingComponent, View root, FrameLayout rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
    }
}
