package unnamed;

import android.graphics.Rect;

/**
 * Where the reading shown on the result card stands, and the area of the picture the read text
 * covers (the union of its word boxes; empty while nothing is read).
 */
public final class ResultDetail {
    public final DetailState state;
    public final Rect bounds;

    public ResultDetail(DetailState state, Rect bounds) {
        this.state = state;
        this.bounds = bounds;
    }
}
