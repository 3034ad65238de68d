package com.google.android.material.motion;

import android.animation.ValueAnimator;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

/**
 * Stands in for material's MaterialMainContainerBackHelper (material 1.8+, not in the material 1.4
 * on the class path): the corner animation of the predictive-back of a main container.
 */
public final class MaterialMainContainerBackHelper {
    private MaterialMainContainerBackHelper() {
    }

    /** Gives the container the animated corner radius. */
    public static void a(ClippableRoundedCornerLayout layout, ValueAnimator animation) {
        layout.updateCornerRadius((Float) animation.getAnimatedValue());
    }
}
