/*
 * Draws a centred prompt over an image view while the user is not drawing, telling them either to
 * create a selection area or to recreate it. The hasBox and isDrawing booleans live in
 * ViewInvalidatingProperty delegates and are reached through the two Kotlin property references. A
 * countdown timer, if one has been set, is cancelled when the view leaves the window.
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
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import unnamed.Initializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyFactory;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.TesseractManager;
import unnamed.ViewInvalidatingProperty;

public final class HelperTextView extends AppCompatImageView {
    /**
     * Entry 0 is the hasBox reference and entry 1 is the isDrawing reference; the getters and
     * setters index into this array.
     */
    public static final KProperty[] delegatedProperties;
    public final Lazy logger = LazyFactory.lazy(new Initializer(7));
    public final Paint textPaint;
    public final ViewInvalidatingProperty hasBoxDelegate;
    /**
     * Only cancelled and cleared here, on detach.
     */
    public CountDownTimer timer;
    public final ViewInvalidatingProperty drawingDelegate;

    private final TesseractManager getLogger() {
        return (TesseractManager) this.logger.getValue();
    }

    static {
        MutablePropertyReference1Impl hasBoxProperty = new MutablePropertyReference1Impl(HelperTextView.class, "hasBox", "getHasBox()Z", 0);

        Reflection.mutableProperty1(hasBoxProperty);

        delegatedProperties = new KProperty[]{
                hasBoxProperty,
                new MutablePropertyReference1Impl(HelperTextView.class, "isDrawing", "isDrawing()Z", 0)
        };
    }

    public final boolean getHasBox() {
        return (Boolean) this.hasBoxDelegate.getValue(this, delegatedProperties[0]);
    }

    public HelperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size and colour come from dimension and colour resources; centre alignment
        // makes drawText treat x as the middle of the string.
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.circlingView_helperTextSize));
        paint.setColor(ContextCompat.getColor(context, R.color.circlingView_helperText));
        this.textPaint = paint;
        this.hasBoxDelegate = new ViewInvalidatingProperty(this, 0);
        this.drawingDelegate = new ViewInvalidatingProperty(this, 1);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Nothing extra is drawn in the layout editor's edit mode.
        if (isInEditMode()) return;
        Boolean isDrawing = (Boolean) this.drawingDelegate.getValue(this, delegatedProperties[1]);
        // The prompt is hidden while isDrawing is true. With a box present it asks the user to
        // recreate the selection, otherwise to create one.
        if (!isDrawing) {
            String text;
            if (getHasBox()) {
                text = getContext().getString(R.string.msg_recreate_selection_area);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            } else {
                // Alpha is reset to fully opaque only in this branch; the recreate branch keeps
                // whatever alpha textPaint already has.
                this.textPaint.setAlpha(255);
                text = getContext().getString(R.string.msg_create_selection_area);
                Intrinsics.checkNotNull(text);
            }

            // centre the text vertically around the canvas middle
            int xPos = canvas.getWidth() / 2;
            // Ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down to centre the glyphs. For example, height 1000, ascent -30 and descent
            // 8 give 500 - (-22 / 2) = 511.
            float yPos = (float) (canvas.getHeight() / 2) - ((this.textPaint.descent() + this.textPaint.ascent()) / (float) 2);

            canvas.drawText(text, xPos, (int) yPos, this.textPaint);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) countDownTimer.cancel();
        // Clearing the field stops a later detach from cancelling a timer that has already been
        // cancelled.
        this.timer = null;
    }

    public final void setDrawing(boolean drawing) {
        Boolean value = drawing;
        this.drawingDelegate.setValue(this, delegatedProperties[1], value);
    }

    public final void setHasBox(boolean hasBox) {
        Boolean value = hasBox;
        this.hasBoxDelegate.setValue(this, delegatedProperties[0], value);
    }
}
