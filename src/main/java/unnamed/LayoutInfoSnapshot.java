package unnamed;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

/** The window's layout at one moment: the bounds of its display features (folds, hinges). */
public final class LayoutInfoSnapshot {
    public final List<Rect> displayFeatures;

    public LayoutInfoSnapshot(List<Rect> displayFeatures) {
        this.displayFeatures = Collections.unmodifiableList(displayFeatures);
    }
}
