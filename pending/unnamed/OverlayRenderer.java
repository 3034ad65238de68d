package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * An element that draws under a parent matrix and alpha, and can report its bounds with or without
 * the parents' transforms.
 */
public interface OverlayRenderer extends ContentElement {
   void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

   void applyBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
