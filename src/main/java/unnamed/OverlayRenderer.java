/*
 * A Lottie Content that can also draw itself onto a canvas under a parent matrix and alpha, and
 * report its bounds into a given rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import com.airbnb.lottie.animation.content.Content;

public interface OverlayRenderer extends Content {
   void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

   void applyBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
