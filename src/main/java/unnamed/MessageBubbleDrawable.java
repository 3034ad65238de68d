/*
 * Draws a rounded rectangle over the drawable's whole bounds in one colour. Alpha and colour
 * filter changes are applied to that same paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The bubble behind a MessageView: a rounded rectangle filled with the colour of its paint.
 */
public final class MessageBubbleDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public MessageBubbleDrawable(int color, float radius) {
        this.paint.setColor(color);
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas) {
        // A new RectF is built from the current bounds on every draw, so a resize shows at the
        // next draw. Both corner radii use the one radius.
        canvas.drawRoundRect(new RectF(getBounds()), this.radius, this.radius, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
