// Stands in for the data-binding base adapters library's mapper (androidx.databinding:databinding-adapters), which maps no layout.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import unnamed.DataBinderMapper;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(int layoutId, View view) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
