package unnamed

import android.os.SystemClock
import android.view.View

/** Runs the action for a click unless the previous accepted click is less than debounceTime ms ago. */
class DebouncedClickListener(
    private val state: DebounceState,
    private val debounceTime: Long,
    private val action: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (state.lastClickTime != 0L && now - state.lastClickTime < debounceTime) return
        state.lastClickTime = now
        action(view)
    }
}
