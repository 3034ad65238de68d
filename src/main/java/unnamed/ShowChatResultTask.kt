package unnamed

import com.zalnovex.aianywhere.datas.models.ResMessageNew
import com.zalnovex.aianywhere.datas.models.ResQuestionGPT
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores the model's answer as an assistant message of its conversation and makes that
 * conversation the open one; the pending message is then answered.
 */
class ShowChatResultTask(
    private val result: ResQuestionGPT.Data, private val dao: MessageDao, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val conversationId = result.conversation_id.ifEmpty { dao.conversationIdState.value.orEmpty() }
        if (conversationId != dao.conversationIdState.value) {
            dao.conversationIdState.setState(conversationId)
        }
        val timestamp = if (result.timestamp > 0) result.timestamp else System.currentTimeMillis()
        dao.store(
            ResMessageNew.Message(
                message_id = result.message_id.ifEmpty { timestamp.toString() }, conversationId = conversationId,
                role = "assistant", type = "TEXT", content = result.content, timestamp = timestamp
            )
        )
        dao.pendingMessageState.setState(null)
    }
}
