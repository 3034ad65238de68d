/*
 * Window root view that turns the back key and touches outside the window into the two given
 * callbacks.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Root of a floating window: the back key calls onBack, a touch outside the window calls
 * onOutside.
 */
@SuppressLint("ViewConstructor")
class FloatingCallbackHandler(
    context: Context,
    private val onBack: () -> Any?,
    private val onOutside: () -> Any?,
) : FrameLayout(context) {
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Both the down and the up of back are consumed so nothing else reacts, but onBack runs
        // only on the up, once per press.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                onBack()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Android sends ACTION_OUTSIDE only to windows that watch outside touches; the event is
        // consumed after onOutside runs.
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            onOutside()
            return true
        }
        return super.onTouchEvent(event)
    }
}
