/*
 * Routes each frame of a ValueAnimator to one of six handlers chosen by the kind fixed at
 * construction. The target is cast to the type that kind expects, so a target that does not match
 * its kind throws ClassCastException on the first update. Kinds 0, 2 and the fallback hand the
 * animator to static helpers. Kinds 1, 3 and 4 act directly: they redraw or advance a drawable,
 * fade a bar's content view, or resize a view's height.
 */
package unnamed

import android.animation.ValueAnimator
import com.applovin.exoplayer2.ui.b as ExoControls

// Forwards animator updates to the target selected by kind.
class AnimatorUpdateDispatcher(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> com.google.android.material.navigation.DrawerLayoutUtils.a(target as androidx.drawerlayout.widget.DrawerLayout, animation)
            1 -> {
                val drawable = target as ContainerDrawable
                // A null compatMode counts as AUTOMATIC, so only an explicit ENABLED redraws; in
                // every other case the back helper, if present, is given the current progress.
                if ((drawable.compatMode ?: ShadowMode.AUTOMATIC) == ShadowMode.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.backHelper?.updateProgress(drawable.progressSource.currentProgress())
                }
            }
            2 -> com.google.android.material.motion.MaterialMainContainerBackHelper.a(target as com.google.android.material.internal.ClippableRoundedCornerLayout, animation)
            3 -> {
                val view = target as FloatingMainBar
                // The animator must produce Float values for this kind, or the cast fails.
                view.contentView.alpha = animation.animatedValue as Float
            }
            4 -> {
                val view = target as android.view.View
                val lp = view.layoutParams
                // The animator must produce Int values; requestLayout is needed because editing
                // the params object alone does not re-measure the view.
                lp.height = animation.animatedValue as Int
                view.requestLayout()
            }
            else -> ExoControls.a(target as ExoControls, animation)
        }
    }
}
