package com.zalnovex.aianywhere.ui.customview.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Soft rounded shadow drawn behind the recognized text of the floating result card
 * (floating_result_view, id shadowViewLayout).
 */
public class ShadowView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        this.radius = 8f * density;
        paint.setColor(0x0F000000);
        paint.setShadowLayer(4f * density, 0f, density, 0x33000000);
        // Shadow layers on shapes are drawn only in software
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = radius / 2;
        canvas.drawRoundRect(inset, inset, getWidth() - inset, getHeight() - inset, radius, radius, paint);
    }
}
