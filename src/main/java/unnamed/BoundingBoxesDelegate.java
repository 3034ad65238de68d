package unnamed;

import android.graphics.Rect;

import com.zalnovex.aianywhere.ui.services.floatings.result.TextBoundingBoxView;

import java.util.Collections;
import java.util.List;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/** The bounding boxes of a TextBoundingBoxView: an empty list at first, redrawing the view on every set. */
public final class BoundingBoxesDelegate extends ObservableProperty<List<Rect>> {
    public final TextBoundingBoxView view;

    public BoundingBoxesDelegate(TextBoundingBoxView view) {
        super(Collections.<Rect>emptyList());
        this.view = view;
    }

    @Override
    protected void afterChange(KProperty<?> property, List<Rect> oldValue, List<Rect> newValue) {
        view.invalidate();
    }
}
