/*
 * Draws a stroked border whose length follows a progress value from 0 to 100, using a paint whose
 * colour and stroke width come from resources. From 0 to 25 the top edge grows outwards from its
 * middle, from 25 to 75 both sides grow downwards, and from 75 to 100 the bottom edge grows
 * inwards from both corners. The volatile progress is read once per draw.
 */
package com.zalnovex.aianywhere.ui.services.floatings.screenCircling;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnovex.aichat.chatbot.R;

import androidx.core.content.ContextCompat;
import unnamed.Initializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.TesseractManager;

public final class ProgressBorderView extends AppCompatImageView {
    public static final int MIN_PROGRESS = 0;
    public final Lazy logger = LazyFactory.lazy(new Initializer(16));
    public final Paint paint;
    /**
     * Volatile so that a value written on another thread is seen by the next onDraw; nothing here
     * calls invalidate when it changes.
     */
    public volatile int progress;
    public CountDownTimer timer;

    private final TesseractManager getLogger() {
        return (TesseractManager) this.logger.getValue();
    }

    public ProgressBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.circlingView_box));
        paint.setStrokeWidth((float) context.getResources().getDimensionPixelSize(R.dimen.circlingView_progressBorderWidth));
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (isInEditMode()) return;

        // the border grows from the top middle outwards, then down both sides, then along the bottom
        int progress = this.progress;
        float width = (float) canvas.getWidth();
        float height = (float) canvas.getHeight();
        float widthMiddle = width / 2.0F;

        float boxWidth;

        if (progress >= 25) {
            boxWidth = widthMiddle;
        } else {
            // For example, progress 10 and width 500 give 250 / 25 * 10 = 100, so the top line
            // spans 150 to 350.
            boxWidth = width / 2.0F / (float) 25 * progress;
        }

        canvas.drawLine(widthMiddle, 0.0F, widthMiddle + boxWidth, 0.0F, this.paint);

        canvas.drawLine(widthMiddle, 0.0F, widthMiddle - boxWidth, 0.0F, this.paint);

        float endX;
        if (progress > 25) {
            if (progress >= 75) {
                endX = height;
            } else {
                float heightMiddle = height / (float) 2;
                // The sides reach full height at 75, for example height 800 at progress 50 gives
                // 400 / 25 * 25 = 400.
                endX = heightMiddle / (float) 25 * (float) (progress - 25);
            }

            canvas.drawLine(0.0F, 0.0F, 0.0F, 0.0F + endX, this.paint);
            canvas.drawLine(width, 0.0F, width, 0.0F + endX, this.paint);
        }

        if (progress > 75) {
            if (progress == 100) {
                endX = widthMiddle;
            } else {
                // For example, width 500 at progress 90 gives 250 / 25 * 15 = 150 from each
                // corner; at 100 the two lines meet at the middle.
                endX = widthMiddle / (float) 25 * (float) (progress - 75);
            }

            canvas.drawLine(width, height, width - endX, height, this.paint);
            canvas.drawLine(0.0F, height, 0.0F + endX, height, this.paint);
        }
    }
}
