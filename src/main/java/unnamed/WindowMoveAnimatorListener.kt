/*
 * Moves a floating bar's window between two points while a ValueAnimator runs, interpolating x and
 * y on each frame and applying them through the window manager.
 */
package unnamed

import android.animation.ValueAnimator

class WindowMoveAnimatorListener(
    val startX: Int,
    val endX: Int,
    val startY: Int,
    val endY: Int,
    val host: FloatingMainBar
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val view = host
        // The animated value is a percentage: 50 with startX 0 and endX 200 gives x 100.
        val percent = (valueAnimator.animatedValue as Int).toFloat() / 100.0f
        val i = (endX - startX) * percent + startX
        val i2 = (percent * (endY - startY)) + startY

        view.windowParams.x = i.toInt()
        view.windowParams.y = i2.toInt()
        try {
            view.windowManager.updateViewLayout(view.contentView, view.windowParams)
        } catch (e: Exception) {
        }
    }
}
