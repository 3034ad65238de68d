package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * Stands in for material's ClippableRoundedCornerLayout (material 1.8+, not in the material 1.4 on
 * the class path): a frame whose content is clipped to rounded corners of a given radius.
 */
public class ClippableRoundedCornerLayout extends FrameLayout {
    private float cornerRadius;
    private final Path path = new Path();

    public ClippableRoundedCornerLayout(Context context) {
        super(context);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void updateCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (cornerRadius <= 0f) {
            super.dispatchDraw(canvas);
            return;
        }
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
