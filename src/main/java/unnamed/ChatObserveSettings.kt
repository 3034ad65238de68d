package unnamed

import com.zalnovex.aianywhere.ui.activities.ChatActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the chat settings (length and tone choices) for the chat screen; they are stored under
 * chat_setting_global_key when none are stored yet.
 */
class ChatObserveSettings(private val activity: ChatActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.getViewModel() as ChatViewModel).fetchChatSettings()
    }
}
