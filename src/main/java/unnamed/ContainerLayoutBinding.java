/*
 * Abstract data binding that holds a frame container and a relative container from its layout. The
 * constructor passes the view, 0 and the first argument to the superclass.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public abstract class ContainerLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout frameContainer;
    public final RelativeLayout relativeContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContainerLayoutBinding(Object obj, View view, FrameLayout frameLayout, RelativeLayout relativeLayout) {
        super(view, 0, obj);
        this.frameContainer = frameLayout;
        this.relativeContainer = relativeLayout;
    }
}
