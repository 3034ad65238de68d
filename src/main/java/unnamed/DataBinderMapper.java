package unnamed;

import android.view.View;

import java.util.List;

/**
 * A mapper from layout ids to data bindings: androidx.databinding.DataBinderMapper (not on the class
 * path) with its members under their library names.
 */
public abstract class DataBinderMapper {
    /** The mappers of the modules this one depends on. */
    public List collectDependencies() {
        return java.util.Collections.emptyList();
    }

    /** The binding for a layout's root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(int layoutId, View view);

    /** The binding for a layout made of several root views, or null. */
    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** The layout id for a root tag "layout/&lt;name&gt;_0", or 0. */
    public abstract int getLayoutId(String tag);
}
