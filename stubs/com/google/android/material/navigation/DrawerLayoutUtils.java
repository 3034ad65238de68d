package com.google.android.material.navigation;

import android.animation.ValueAnimator;
import android.graphics.Color;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stands in for material's DrawerLayoutUtils (material 1.8+, not in the material 1.4 on the class
 * path): the scrim animation of a drawer, whose animated value is the scrim's alpha.
 */
public final class DrawerLayoutUtils {
    private DrawerLayoutUtils() {
    }

    /** Sets the drawer's black scrim to the animated alpha (0 to 255). */
    public static void a(DrawerLayout drawerLayout, ValueAnimator animation) {
        int alpha = (Integer) animation.getAnimatedValue();
        drawerLayout.setScrimColor(Color.argb(alpha, 0, 0, 0));
    }
}
