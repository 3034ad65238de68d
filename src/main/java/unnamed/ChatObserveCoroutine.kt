/*
 * A suspend lambda that registers two permanent observers, suspends until its coroutine is
 * cancelled, then removes both in finally. The history observer writes each fetched message
 * through the DAO and clears the loading state. The messages observer refills the activity's list
 * in place and hands it to the adapter. Only cancellation of the launching coroutine removes the
 * observers.
 */
package unnamed

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zalnovex.aichat.chatbot.R
import com.zalnovex.aianywhere.datas.models.ResMessageNew
import com.zalnovex.aianywhere.ui.activities.ChatActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * While the chat screen is started: the history loaded for an opened conversation is stored with
 * the repository (a failed fetch shows the error toast), and every change of the stored messages
 * is shown in the message list.
 */
class ChatObserveCoroutine(private val activity: ChatActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = activity.getDiComponent().messageDao
        val viewModel = activity.getViewModel() as ChatViewModel
        val historyObserver = Observer<Any?> { data ->
            val answer = data as? ResMessageNew ?: return@Observer
            // Any code other than 200, such as 401 or 500, counts as a failure. The loading state
            // is still cleared so the spinner stops.
            if (answer.code != 200) {
                Toast.makeText(activity, activity.getString(R.string.an_error_occurred_please_try_again_later), Toast.LENGTH_SHORT).show()
                viewModel.loadingState.setState(false)
                return@Observer
            }
            val history = answer.data
            // An empty id from the server falls back to the activity's conversationId.
            val conversationId = history.id.ifEmpty { activity.conversationId }
            for (message in history.messages) {
                // Messages that already carry a conversationId keep it. Only empty ones take the
                // fallback.
                if (message.conversationId.isEmpty()) message.conversationId = conversationId
                dao.insertMessage(message)
            }
            viewModel.loadingState.setState(false)
        }
        val messagesObserver = Observer<List<ResMessageNew.Message>> { list ->
            activity.messages.clear()
            activity.messages.addAll(list)
            // The same list instance is cleared, refilled and resubmitted each time, and
            // refreshMessageLists runs after it.
            activity.adapterMessage.submitList(activity.messages)
            activity.refreshMessageLists()
        }
        viewModel.conversationState.observeForever(historyObserver)
        dao.messagesState.observeForever(messagesObserver)
        try {
            // awaitCancellation never returns normally, so finally runs only when the coroutine is
            // cancelled.
            awaitCancellation()
        } finally {
            // observeForever holds its observers until they are removed, so without these calls
            // they would outlive the coroutine and keep the activity referenced.
            viewModel.conversationState.removeObserver(historyObserver)
            dao.messagesState.removeObserver(messagesObserver)
        }
    }
}
