/*
 * Builds, once per instance, a flat list of binding mappers that starts with the app module's one
 * and follows each mapper's dependencies depth first. Every lookup then asks the mappers in that
 * order and returns the first hit.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;
import unnamed.ViewDataBinding;

/**
 * The merged mapper data binding builds for the app: the app module's mapper and every mapper it
 * depends on, each asked in turn.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        addMapper(new com.zalnovex.aianywhere.DataBinderMapperImpl());
    }

    private void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            // Mappers are matched by class, so a dependency reached twice, or a cycle of
            // dependencies, is added once and the recursion stops.
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        // Added before its dependencies are visited, which keeps the app's mapper first in the
        // lookup order.
        mappers.add(mapper);
        for (Object dependency : mapper.collectDependencies()) {
            addMapper((DataBinderMapper) dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(int layoutId, View view) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(layoutId, view);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            // Zero means this mapper knows no layout for the tag; 0 is also the result when no
            // mapper does.
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }
}
