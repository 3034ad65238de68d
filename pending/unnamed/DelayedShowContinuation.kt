/*
 * Waits 100 ms, scrolls the host's scroll view to the bottom (130 is View.FOCUS_DOWN), then posts
 * a kind 9 PostedAction to its container.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedShowContinuation(
    @JvmField val owner: ScrollingHost,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        owner.scrollView.fullScroll(130)
        val action = PostedAction(owner, 9)
        owner.container.post(action)
    }
}
