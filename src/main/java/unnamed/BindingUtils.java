package unnamed;

import android.view.View;

/** The view-binding child lookup under the name the result view calls it by. */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static View findView(int id, View rootView) {
        return Checks.findChildViewById(id, rootView);
    }
}
