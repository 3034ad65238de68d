/*
 * Supplies values and actions for a BaseFloatingView, selected by kind: kinds 0 to 4 return Unit,
 * a TesseractManager, the WindowManager, overlay LayoutParams or a FloatingCallbackHandler, kinds
 * 5 to 7 call onShow, onRelease and createView, and any other kind calls onDismiss.
 */
package unnamed

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.WindowManager

class WindowLambda(
    @JvmField val owner: BaseFloatingView,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return Unit
            }

            1 -> {
                val ownerClass = owner::class
                return TesseractManager(ownerClass)
            }

            2 -> {
                return owner.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }

            3 -> {
                // Overlays need TYPE_APPLICATION_OVERLAY from Android O on; older versions use
                // TYPE_PHONE.
                val windowType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_PHONE
                }
                // FLAG_NOT_TOUCH_MODAL is always set so touches outside the window pass through; a
                // non-focusable view also gets FLAG_NOT_FOCUSABLE and takes no key input.
                val flags =
                    if (!owner.isFocusable()) WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    else WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                val flags_module =
                    if (owner.allowsOffscreen()) flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS else flags
                val flags_extra =
                    if (owner is InScreenFloatingView) flags_module or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN else flags_module
                val params = WindowManager.LayoutParams(
                    owner.getWidthParam(),
                    owner.getHeightParam(),
                    windowType,
                    flags_extra,
                    PixelFormat.TRANSLUCENT
                )
                // x and y come from the owner's offsets for the current screen size and are
                // measured relative to gravity.
                val screenSize = owner.screenSize()
                params.x = owner.xOffset(screenSize.x)
                params.y = owner.yOffset(screenSize.y)
                params.gravity = owner.gravity
                return params
            }

            4 -> {
                // Kind 8 reaches the else branch and calls onDismiss, while kind 0 returns Unit as
                // a no-op.
                val onDismiss = WindowLambda(owner, 8)
                val noAction = WindowLambda(owner, 0)
                return FloatingCallbackHandler(owner.context, onDismiss, noAction)
            }

            5 -> {
                return owner.onShow()
            }

            6 -> {
                return owner.onRelease()
            }

            7 -> {
                return owner.createView()
            }

            else -> {
                return owner.onDismiss()
            }
        }
    }
}
