package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** DELETE a conversation; the server's answer, whatever its code, goes to conversationListState. */
class DeleteConversationTask(private val vm: ChatViewModel, private val url: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            vm.apiService.deleteConversation(url).body()?.let { vm.conversationListState.setState(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            vm.failureState.setState(true)
        }
    }
}

/** DELETE one of the user's prompts; once the server took it, the prompt goes to deletePromptState. */
class DeletePromptTask(private val vm: ChatViewModel, private val url: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = vm.apiService.deletePrompt(url)
            val body = response.body()
            if (response.isSuccessful && body != null && body.code == 200) {
                vm.deletePromptState.setState(body.data)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            vm.failureState.setState(true)
        }
    }
}
