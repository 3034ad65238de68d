package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Stands in for the AppLovin SDK's obfuscated exoplayer UI class "b" (the player controls' layout
 * manager, not served): an animator moves the controls bar by the animated fraction of its height.
 */
public final class b {
    public final View controls;

    public b(View controls) {
        this.controls = controls;
    }

    /** Slides the controls down by the animated fraction (0 shown, 1 hidden). */
    public static void a(b target, ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        target.controls.setTranslationY(target.controls.getHeight() * fraction);
    }
}
