// Stands in for the TedImagePicker library's data-binding mapper; its layouts are not part of this build, so it maps none.
package gun0912.tedimagepicker;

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
