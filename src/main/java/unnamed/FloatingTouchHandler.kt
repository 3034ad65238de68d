/*
 * Handles the floating bar's callbacks. Kinds 0 and 1 close the picking view, pass the chosen key
 * to the bar's selection handler and refresh the bar; every other kind treats its arguments as a
 * view and a touch event. Touch handling keeps its drag state on the bar: the raw touch point and
 * window position at touch-down, the dragging flag and whether the trash zone is active. A down
 * must therefore come before moves so their offsets make sense. Moves reposition the bar window
 * and show a trash view near the bottom centre; releasing over it sends an exit action to the
 * service, otherwise the bar animates to an edge.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.zalnovex.aianywhere.ui.services.floatings.ViewHolderService
import kotlin.math.abs
import unnamed.ClickBinder.hide
import unnamed.ClickBinder.show

// Callbacks of the floating bar: kinds 0 and 1 handle a selected key, any other kind handles touches.
class FloatingTouchHandler(val bar: FloatingMainBar, val kind: Int) : (Any?, Any?) -> Any {
    /**
     * The selection kinds return Unit, while the touch branch returns the Boolean from onTouch,
     * which is true only when a drag has just ended.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            0 -> {
                val view = first as FloatingPanelView
                val key = second as String
                view.dismiss()
                bar.selectionHandler().select(key)
                bar.refresh()
                return Unit
            }
            1 -> {
                val view = first as FloatingExpandMenuView
                val key = second as String
                view.dismiss()
                bar.selectionHandler().select(key)
                bar.refresh()
                return Unit
            }
            else -> return onTouch(first as View, second as MotionEvent)
        }
    }

    // Drags the bar, snaps it onto the trash target and exits the service when released there.
    private fun onTouch(view: View, event: MotionEvent): Boolean {
        // Every event, including a plain down, cancels any running fade and makes the content
        // fully opaque.
        bar.fadeAnimator?.cancel()
        val contentView = bar.contentView
        contentView.alpha = 1f

        // Only up and cancel events can return true; down, move and pointer-up always return
        // false.
        var wasDragged = false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // Sets the baseline that later moves are measured from; a pointer-down resets it
                // the same way as the first down.
                bar.isDragging = false
                bar.touchOffsetX = bar.windowParams.x
                bar.touchOffsetY = bar.windowParams.y
                bar.touchDownX = event.rawX
                bar.touchDownY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = (event.rawX - bar.touchDownX).toInt()
                val dy = (event.rawY - bar.touchDownY).toInt()

                // A movement of more than 20 px on either axis marks a drag, and the flag stays
                // set until the next down or up; for example, dx 15 and dy -25 sets it.
                if (abs(dx) > 20f || abs(dy) > 20f) bar.isDragging = true

                val gravity = bar.gravity
                // Window x counts from the anchored edge, so with right gravity (start/end
                // resolved by layout direction) moving the finger right must lower x; for example,
                // offset 100 with dx 30 gives 130 for left gravity and 70 for right.
                val newX = bar.touchOffsetX + if ((Gravity.getAbsoluteGravity(
                        gravity,
                        contentView.layoutDirection
                    ) and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT
                ) dx else -dx

                // Only TOP keeps the sign of dy; any other vertical gravity, including centre,
                // inverts it.
                val newY = bar.touchOffsetY + if ((gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) dy else -dy
                bar.windowParams.x = bar.clampX(newX)
                bar.windowParams.y = bar.clampY(newY)

                try {
                    // Any exception from the layout update is ignored, so the drag continues.
                    bar.windowManager.updateViewLayout(contentView, bar.windowParams)
                } catch (e: Exception) {
                }

                val screenWidth = PopupPositioner.getScreenSize()[0]
                val screenHeight = PopupPositioner.getScreenSize()[1]

                // The trash is centred horizontally for a view of the bar's size and sits two view
                // heights above the bottom; for example, a 1080x1920 screen with a 120x120 view
                // gives (480, 1680).
                val trashX = (screenWidth) / 2 - view.width / 2
                val trashY = screenHeight - view.height * 2

                (bar.trashView.layoutParams as WindowManager.LayoutParams).let {
                    it.x = trashX
                    it.y = trashY
                    bar.windowManager.updateViewLayout(bar.trashView, it)
                }

                // The trash view is resized to match the dragged view on every move.
                bar.trashView.layoutParams.width = view.width
                bar.trashView.layoutParams.height = view.height
                bar.trashView.requestLayout()

                show(bar.trashView)

                // The snap zone reaches one view width and one view height each side of the trash
                // position; with the example above, x 360..600 and y 1560..1800. Inside it the bar
                // is pinned onto the trash spot.
                if (bar.windowParams.x in (trashX - view.width)..(trashX + view.width) &&
                    bar.windowParams.y in (trashY - view.height)..(trashY + view.height)
                ) {
                    // The shake and the 200 ms vibration run only on entering the zone, because
                    // isTrashVisible stays true while the finger stays inside and is cleared on
                    // leaving.
                    if (!bar.isTrashVisible) {
                        ObjectAnimator.ofFloat(
                            bar.trashView,
                            "translationX",
                            0f,
                            10f,
                            -10f,
                            10f,
                            -10f,
                            0f
                        )
                            .apply {
                                duration = 500
                                repeatCount = 0
                                start()
                            }

                        val vibrator = bar.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        // API 26 and above use VibrationEffect; older versions use the millisecond
                        // overload.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(
                                VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE)
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            vibrator.vibrate(200)
                        }
                        bar.isTrashVisible = true
                    }

                    bar.windowParams.x = trashX
                    bar.windowParams.y = trashY
                    try {
                        bar.windowManager.updateViewLayout(contentView, bar.windowParams)
                    } catch (e: Exception) {
                    }
                } else {
                    bar.isTrashVisible = false
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // A secondary finger lifting keeps the gesture going; the base moves to the
                // pointer that stays down.
                val remaining = if (event.actionIndex == 0) 1 else 0
                // rawX and rawY refer to pointer 0, so adding the local offset between pointer 0
                // and the remaining pointer gives the remaining pointer's raw position; for
                // example, rawX 500, getX(0) 40 and getX(1) 90 give 550.
                bar.touchOffsetX = bar.windowParams.x
                bar.touchOffsetY = bar.windowParams.y
                bar.touchDownX = event.rawX - event.getX(0) + event.getX(remaining)
                bar.touchDownY = event.rawY - event.getY(0) + event.getY(remaining)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The flag is read before it is cleared, so the return value reports whether this
                // gesture was a drag.
                wasDragged = bar.isDragging
                bar.isDragging = false
                hide(bar.trashView)

                val screenWidth = PopupPositioner.getScreenSize()[0]
                val screenHeight = PopupPositioner.getScreenSize()[1]

                val trashX = (screenWidth) / 2 - view.width / 2
                val trashY = screenHeight - view.height * 2

                // Releasing within one view height of the trash position on each axis sends
                // ACTION_EXIT to ViewHolderService; a release anywhere else snaps the bar to an
                // edge.
                if (bar.windowParams.x in (trashX - view.height)..(trashX + view.height) &&
                    bar.windowParams.y in (trashY - view.height)..(trashY + view.height)
                ) {
                    val context = bar.context
                    context.startService(Intent(context, ViewHolderService::class.java).apply {
                        action = "ACTION_EXIT"
                    })
                } else {
                    bar.animateToEdge()
                }
            }
        }
        return wasDragged
    }
}
