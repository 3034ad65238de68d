/*
 * Records a zoom's start and end values, bounds, interpolator and start time, and derives its
 * duration from the ratio between the two values.
 */
package unnamed;

import android.view.animation.AnimationUtils;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

public final class ZoomAnimation {
    public boolean finished;
    public Interpolator interpolator;
    public int maxValue;
    public int minValue;
    public long startTime;
    public float startValue;
    public float endValue;
    public int duration;

    public final void start(float from, float to, int minValue, int maxValue, BaseInterpolator input) {
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.interpolator = input;
        this.startValue = from;
        this.endValue = to;
        this.minValue = minValue;
        this.maxValue = maxValue;

        // Always at least 1 for positive values, then capped at 4.
        float velocityInflection = (to > from) ? (to / from) : (from / to);
        if (velocityInflection > 4.0f) {
            velocityInflection = 4.0f;
        }

        // Ratio 2 gives sqrt(7200) + 220, about 304; for positive values the range is 280 to 340.
        this.duration = (int) (Math.sqrt(velocityInflection * 3600.0f) + 220.0);
        this.finished = false;
    }
}
