/*
 * A Runnable posted every 16 ms while running is true moves each of the five bar heights a step
 * toward a goal. onDraw paints them as rounded bars centred in the padded area. setVolume and the
 * public fields feed the goal; start begins the loop and detaching from the window ends it.
 */
package com.zalnovex.aianywhere.ui.customview.recordView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Volume bars that follow the microphone level while recording: state 1 animates the bars around
 * the current level, state 0 lets them settle to the base level.
 */
public class AnimatedRecordingView extends View {
    private static final int BAR_COUNT = 5;
    private static final float[] BAR_WEIGHTS = {0.45f, 0.75f, 1f, 0.75f, 0.45f};
    private static final long FRAME_MS = 16L;

    public float baseLevel;
    public float level;
    public boolean running;
    public int state;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final float[] shown = new float[BAR_COUNT];
    private long frame;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            frame++;
            float target = state == 1 ? Math.max(baseLevel, level) : baseLevel;
            for (int i = 0; i < BAR_COUNT; i++) {
                // With state 1 each bar swings by up to 0.15, offset 7 frames from its neighbour,
                // and the swing repeats about every 38 frames.
                float wave = state == 1 ? 0.15f * (float) Math.sin((frame + i * 7) / 6.0) : 0f;
                // Kept between 0.08 and 1, so a goal never drops to nothing or exceeds the view
                // height.
                float goal = Math.min(1f, Math.max(0.08f, target * BAR_WEIGHTS[i] + wave));
                // Eases by 30% of the remaining gap per frame: going from 0 toward 1, the bar
                // shows 0.3, then 0.51, then 0.657.
                shown[i] += (goal - shown[i]) * 0.3f;
            }
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public AnimatedRecordingView(Context context) {
        this(context, null);
    }

    public AnimatedRecordingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(0xFF6C4CF1);
    }

    /** Starts animating the bars. */
    public void start() {
        running = true;
        // Clearing first keeps a second start call from running two loops at once.
        removeCallbacks(tick);
        post(tick);
    }

    /** Sets the level from a microphone volume (rms dB); larger values give taller bars. */
    public void setVolume(float volume) {
        // Divided by 100 and clamped, so 50 gives 0.5 and anything at or above 100 gives 1.
        level = Math.min(1f, Math.max(0f, volume / 100f));
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float slot = width / BAR_COUNT;
        float barWidth = slot * 0.5f;
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < BAR_COUNT; i++) {
            // Never shorter than the bar is wide, so a quiet bar is drawn as a circle.
            float barHeight = Math.max(barWidth, height * shown[i]);
            // With 100 px of width each slot is 20 px and each bar 10 px, and bar 0 starts 5 px
            // in.
            float left = getPaddingLeft() + slot * i + (slot - barWidth) / 2f;
            bar.set(left, centerY - barHeight / 2f, left + barWidth, centerY + barHeight / 2f);
            canvas.drawRoundRect(bar, barWidth / 2f, barWidth / 2f, barPaint);
        }
    }
}
