/*
 * Runs the accelerate-decelerate curve in half the input range. Mode 0 holds 0 until 0.5 and then
 * covers the full curve; other modes cover it by 0.5 and then hold 1.
 */
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;

public final class SplitAccelerateInterpolator extends AccelerateDecelerateInterpolator {
    public final int mode;

    public SplitAccelerateInterpolator(int i) {
        this.mode = i;
    }

    @Override
    public final float getInterpolation(float f) {
        switch (this.mode) {
            case 0:
                return super.getInterpolation(Math.max(0.0f, (f - 0.5f) * 2.0f));
            default:
                return super.getInterpolation(Math.min(1.0f, f * 2.0f));
        }
    }
}
