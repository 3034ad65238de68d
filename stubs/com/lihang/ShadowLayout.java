// Stands in for ShadowLayout of the lihang ShadowLayout library: a frame that draws a rounded shadow of one colour behind its content, and a stroke.
package com.lihang;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private static final int MODE_RECTANGLE = 1;
    private static final int MODE_DASHLINE = 2;

    /** The shadow colour. */
    public int c = 0x2A000000;
    private int shapeMode = MODE_RECTANGLE;
    private int strokeColor;
    private final float shadowRadius;
    private final float cornerRadius;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        shadowRadius = 6 * density;
        cornerRadius = 12 * density;
        int pad = (int) shadowRadius;
        setPadding(pad, pad, pad, pad);
        setWillNotDraw(false);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
    }

    /** True for the dashed-line shape, which takes no shadow. */
    public boolean d() {
        return shapeMode == MODE_DASHLINE;
    }

    /** Redraws the shadow background for a size. */
    public void e(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(c);
        paint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL));
        RectF rect = new RectF(shadowRadius, shadowRadius, width - shadowRadius, height - shadowRadius);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    /** Sets the colour of the stroke drawn around the content. */
    public void f(int color) {
        strokeColor = color;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        e(w, h);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (strokeColor != 0) {
            strokePaint.setColor(strokeColor);
            RectF rect = new RectF(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
        }
    }
}
