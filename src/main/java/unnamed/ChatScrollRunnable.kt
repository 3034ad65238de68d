package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Scrolls the chat screen to its end once the lists have laid out their new rows. */
class ChatScrollRunnable(private val binding: ConversationScope, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
