/*
 * Positions a floating result view in two posted passes. Kind 0 computes the result window's
 * margins from the target bounds in window coordinates and the window's own size, applies them,
 * and posts kind 1. Kind 1 makes the window visible, so showing happens in a later message after
 * the new layout params are set.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout

class PositionRunnable(
    @JvmField val owner: FloatingResultView,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val owner = owner
                val viewRoot = owner.viewRoot
                val locWindow = ClickBinder.locationOf(viewRoot)
                // Copies boundsRect before offsetting so the owner's rect stays relative to
                // viewRoot; a left of 10 with viewRoot at left 50 becomes 60.
                val windowPos = Rect(owner.boundsRect)
                windowPos.offset(locWindow.left, locWindow.top)
                val resultWindow = owner.resultWindow
                val locSelf = ClickBinder.locationOf(resultWindow)
                val (fx, fy) = PopupPositioner.computeOffsetWithMargin(
                    windowPos,
                    locWindow,
                    locSelf.width(),
                    locSelf.height(),
                    ClickBinder.dpToPx(2)
                )
                val params = resultWindow.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = fx
                params.topMargin = fy
                viewRoot.updateViewLayout(resultWindow, params)
                viewRoot.post(PositionRunnable(owner, 1))
                return
            }

            else -> {
                owner.resultWindow.visibility = View.VISIBLE
                return
            }
        }
    }
}
