package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalnovex.aianywhere.datas.models.ReqCreateConver
import com.zalnovex.aianywhere.datas.models.ReqQuestionGPT
import com.zalnovex.aianywhere.datas.models.ResChatSetting
import com.zalnovex.aianywhere.datas.models.ResMessageNew
import com.zalnovex.aianywhere.db.db.HistoryCalculatorDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import java.io.IOException

/**
 * The chat screen's shared state and send path, held once by the app container: the open
 * conversation, the messages stored for it in the `messages` table, and the requests that create a
 * conversation and ask the model. The answer is decoded by MultiCaseLambda (case 10), which hands
 * it to ShowChatResultTask.
 */
class MessageDao : CategoryHost() {
    /** Id of the open conversation; "" until the first answer or a loaded history gives one. */
    @JvmField val conversationIdState = ObservableValue<String>("")
    /** The message waiting for an answer, or null. */
    @JvmField val pendingMessageState = ObservableValue<ResMessageNew.Message?>()
    /** True when the chat settings changed and the screen should reload them. */
    @JvmField val settingsState = ObservableValue<Boolean>(false)
    /** True while a message is on its way. */
    @JvmField val sending = ObservableValue<Boolean>(false)
    /** True while the answer is awaited. */
    @JvmField val loading = ObservableValue<Boolean>(false)
    /** The stored messages of the open conversation, oldest first. */
    @JvmField val messagesState = ObservableValue<List<ResMessageNew.Message>>(emptyList())

    private val database: HistoryCalculatorDatabase
        get() = KoinJavaComponent.get(HistoryCalculatorDatabase::class.java)

    /** Forgets every stored message (a new or closed chat). */
    fun clearAll() {
        messagesState.setState(emptyList())
        viewModelScope.launch { withContext(Dispatchers.IO) { database.messageDao().deleteAll() } }
    }

    /** Stores a message of the open conversation and shows the new list. */
    fun insertMessage(message: ResMessageNew.Message) {
        viewModelScope.launch { store(message) }
    }

    /** One store at a time, so the list a store shows holds every message stored before it. */
    private val storeLock = Mutex()

    internal suspend fun store(message: ResMessageNew.Message) = storeLock.withLock {
        val list = withContext(Dispatchers.IO) {
            database.messageDao().insert(message)
            database.messageDao().getMessages(message.conversationId)
        }
        messagesState.setState(list)
    }

    /**
     * Sends a user message: creates the conversation first when none is open (named after the
     * message), stores the user message, then asks the model (/chat for OPENAI, /chat/gemini for
     * any other provider). Length and tone come from the stored chat settings only without a prompt.
     */
    fun sendMessage(text: String, imageBase64: String, promptId: String, isChatWithDocument: Boolean, imageUri: Uri?) {
        val prefs = repository.prefsManager
        viewModelScope.launch {
            try {
                var conversationId = conversationIdState.value.orEmpty()
                if (conversationId.isEmpty()) {
                    val req = ReqCreateConver(prefs.userId, text, param1, param2, "en")
                    val created = ApiClient.service.createConversation("https://api.chatservice.example/aianywhere/api/v1/conversation/", req).body()
                    conversationId = created?.data?.conversation_id.orEmpty()
                    if (conversationId.isEmpty()) {
                        failed()
                        return@launch
                    }
                    conversationIdState.setState(conversationId)
                }
                val now = System.currentTimeMillis()
                val message = ResMessageNew.Message(
                    message_id = now.toString(), conversationId = conversationId, role = "user",
                    type = if (imageBase64.isEmpty()) "TEXT" else "IMAGE", content = text, timestamp = now,
                    image_path = imageUri?.toString().orEmpty()
                )
                store(message)
                pendingMessageState.setState(message)
                loading.setState(true)

                var format = ""
                var tone = ""
                if (promptId.isEmpty()) {
                    val stored = prefs.sharedPreferences.getString("chat_setting_global_key", "").orEmpty()
                    Gson().fromJson(stored, ResChatSetting.Data::class.java)?.let { settings ->
                        settings.response_length?.lastOrNull { it.is_selected }?.let { format = it.value }
                        settings.response_tone?.lastOrNull { it.is_selected }?.let { tone = it.value }
                    }
                }
                val provider = prefs.modelProvider
                val url = if (provider == "OPENAI") {
                    "https://api.chatservice.example/aianywhere/api/v1/chat?currentTime=" + System.currentTimeMillis()
                } else {
                    "https://api.chatservice.example/aianywhere/api/v1/chat/gemini?currentTime=" + System.currentTimeMillis()
                }
                if (provider == "GOOGLE") {
                    AnalyticsLogger.logEvent("adr_call_api_gemini")
                } else if (provider == "OPENAI") {
                    AnalyticsLogger.logEvent("adr_call_api_chatgpt")
                }
                val useCount = prefs.sharedPreferences.getInt("key_count_use_chat_in_app", 0) + 1
                prefs.sharedPreferences.edit().putInt("key_count_use_chat_in_app", useCount).apply()

                val req = ReqQuestionGPT(
                    conversationId, message.message_id, prefs.isPremium, text, format, tone,
                    imageBase64, isChatWithDocument, param1, param2, prefs.language
                )
                val response = ApiClient.service.chat(url, req)
                val body = response.body()
                if (response.isSuccessful && body != null && body.code == 200) {
                    MultiCaseLambda(this@MessageDao, 10).invoke(body)
                    // An answered question spends one of a free user's chat credits; premium users spend none.
                    if (!prefs.isPremium) prefs.credits = prefs.credits - 1
                } else {
                    failed()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                failureState.setState(true)
                failed()
            } finally {
                sending.setState(false)
            }
        }
    }

    private fun failed() {
        pendingMessageState.setState(null)
        loading.setState(false)
    }

    companion object {
        /** The Java form with default arguments: mask bit 2 gives "" for the image, bit 16 null for its uri. */
        @JvmStatic
        fun sendMessage(dao: MessageDao, text: String, imageBase64: String?, promptId: String, isChatWithDocument: Boolean, imageUri: Uri?, mask: Int) {
            dao.sendMessage(
                text,
                if (mask and 2 != 0) "" else imageBase64.orEmpty(),
                promptId,
                isChatWithDocument,
                if (mask and 16 != 0) null else imageUri
            )
        }
    }
}
