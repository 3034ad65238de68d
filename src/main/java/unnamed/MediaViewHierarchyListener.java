package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Lets an image put into a native ad's media view keep its aspect ratio. */
public final class MediaViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
