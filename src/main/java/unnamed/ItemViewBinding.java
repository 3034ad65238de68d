package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The binding of one list item view: its root. */
public final class ItemViewBinding implements ViewBinding {
    public final View root;

    public ItemViewBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
