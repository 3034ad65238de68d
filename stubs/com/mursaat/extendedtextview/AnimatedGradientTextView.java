// Stands in for AnimatedGradientTextView of the extendedtextview library (com.mursaat): text painted with a moving colour gradient.
package com.mursaat.extendedtextview;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AnimatedGradientTextView extends AppCompatTextView {
    private static final int[] COLORS = {0xFF4F46E5, 0xFF1D4ED8, 0xFF9333EA, 0xFF4F46E5};
    private static final long FRAME_MS = 32L;

    private final Matrix matrix = new Matrix();
    private LinearGradient gradient;
    private float offset;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (gradient == null) {
                return;
            }
            offset = (offset + getWidth() / 60f) % Math.max(1, getWidth() * 2);
            matrix.setTranslate(offset, 0);
            gradient.setLocalMatrix(matrix);
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public AnimatedGradientTextView(Context context) {
        super(context);
    }

    public AnimatedGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) {
            gradient = new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.MIRROR);
            getPaint().setShader(gradient);
            removeCallbacks(step);
            post(step);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
