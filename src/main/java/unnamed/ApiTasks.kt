package unnamed

import androidx.core.content.edit
import com.google.gson.Gson
import com.zalnovex.aianywhere.datas.models.ReqCreatPrompt
import com.zalnovex.aianywhere.datas.models.ReqCreateConver
import com.zalnovex.aianywhere.datas.models.ReqLikeUnLikePrompt
import com.zalnovex.aianywhere.datas.models.ReqLoginBasic
import com.zalnovex.aianywhere.datas.models.ReqLoginFacebook
import com.zalnovex.aianywhere.datas.models.ReqLoginGoogle
import com.zalnovex.aianywhere.datas.models.ReqQuestionGPT
import com.zalnovex.aianywhere.datas.models.ReqRegister
import com.zalnovex.aianywhere.datas.models.ReqReorderPrompt
import com.zalnovex.aianywhere.datas.models.ReqReviewApp
import com.zalnovex.aianywhere.datas.models.ReqUpdateNameConver
import com.zalnovex.aianywhere.datas.models.ReqUpdatePassword
import com.zalnovex.aianywhere.datas.models.ResCategory
import com.zalnovex.aianywhere.datas.models.ResLoginBasic
import com.zalnovex.aianywhere.datas.models.ResRegister
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import retrofit2.Response

/** The view models' way to the API (callers name it apiService). */
val CategoryHost.apiService: ApiService
    get() = ApiClient.service

/**
 * Runs one request for a view model: the body when HTTP and the body's code say success, else
 * null; no connection raises failureState. Loading ends either way.
 */
private suspend fun <T> CategoryHost.request(call: suspend ApiService.() -> Response<T>, code: (T) -> Int): T? {
    try {
        val response = apiService.call()
        val body = response.body()
        return if (response.isSuccessful && body != null && code(body) == 200) body else null
    } catch (e: IOException) {
        e.printStackTrace()
        failureState.setState(true)
        return null
    } finally {
        loadingState.setState(false)
    }
}

/** GET one prompt (encrypted) into promptState. */
class PromptRequestTask(private val vm: ChatViewModel, private val url: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = vm.request({ getPrompt(url) }, { it.code }) ?: return
        vm.promptState.setState(Gson().fromJson(CryptoUtil.decrypt(body.data, CryptoUtil.KEY), ResCategory.Templates::class.java))
    }
}

/** GET the chat-setting choices into chatSettingState; they become the stored settings when none are stored. */
class ChatSettingsFetcher(private val vm: ChatViewModel, private val url: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = vm.request({ getChatSettings(url) }, { it.code }) ?: return
        vm.chatSettingState.setState(body.data)
        val prefs = vm.repository.prefsManager.sharedPreferences
        if (prefs.getString("chat_setting_global_key", "").isNullOrEmpty()) {
            prefs.edit { putString("chat_setting_global_key", Gson().toJson(body.data)) }
        }
    }
}

/** GET the user's conversation list; its JSON is cached under data_conversation_key. */
class ConversationBriefsFetcher(private val vm: ChatViewModel, private val url: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val json = vm.request({ getConversationBriefs(url) }, { 200 })?.string() ?: return
        if (Gson().fromJson(json, ResBodyCode::class.java).code == 200) {
            vm.repository.prefsManager.sharedPreferences.edit { putString("data_conversation_key", json) }
        }
    }

    private class ResBodyCode(val code: Int = 0)
}

/** POST a PDF; the callback gets its group id, or "" when it failed. */
class PdfUploadTask(
    private val vm: ChatViewModel, private val url: String, private val body: MultipartBody,
    private val callback: (String) -> Unit, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = vm.request({ uploadPdf(url, body) }, { it.code })
        vm.pdfUploadState.setState(false)
        callback(result?.data?.group_id ?: "")
    }
}

/** POST a new conversation; the callback gets its id, or "" when it failed. */
class CreateConversationTask(
    private val vm: ChatViewModel, private val url: String, private val body: ReqCreateConver,
    private val callback: (String) -> Unit, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(vm.request({ createConversation(url, body) }, { it.code })?.data?.conversation_id ?: "")
    }
}

class LikePromptTask(private val vm: ChatViewModel, private val url: String, private val body: ReqLikeUnLikePrompt, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.request({ likeOrUnlikePrompt(url, body) }, { it.code })?.let { vm.likeState.setState(it.data) }
    }
}

class ReorderPromptsTask(private val vm: ChatViewModel, private val url: String, private val body: ReqReorderPrompt, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.request({ reorderPrompts(url, body) }, { it.code })?.let { vm.reorderState.setState(it.data) }
    }
}

class EditPromptJob(private val vm: ChatViewModel, private val url: String, private val body: ReqCreatPrompt, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.request({ editPrompt(url, body) }, { it.code })?.let { vm.saveState.setState(it.data) }
    }
}

/** POST a question; the callback gets the (encrypted) answer body, as the chat repository's decoder takes it. */
class SendMessageTask(
    private val vm: ChatViewModel, private val url: String, private val body: ReqQuestionGPT,
    private val callback: (Any) -> Unit, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.request({ chat(url, body) }, { it.code })?.let { callback(it) }
    }
}

/** GET a conversation with its messages into conversationState: the answer, whose code the chat screen tests. */
class FetchConversationDetail(private val vm: ChatViewModel, private val url: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.request({ getConversation(url) }, { 200 })?.let { vm.conversationState.setState(it) }
    }
}

/** POST a new conversation name; the answer goes to updateConversationResult, whose code the rename dialog tests. */
class UpdateConversationTask(private val vm: ChatViewModel, private val url: String, private val body: ReqUpdateNameConver, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.request({ updateConversationName(url, body) }, { 200 })?.let { vm.updateConversationResult.setState(it) }
    }
}

/** POST the review; once the server took it the review dialog is not offered again. */
class FeedbackSubmitLambda(private val vm: ChatViewModel, private val url: String, private val body: ReqReviewApp, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.request({ sendFeedback(url, body) }, { it.code }) ?: return
        vm.repository.prefsManager.sharedPreferences.edit { putBoolean("key_is_sent_review_app", true) }
    }
}

/** POST a basic sign-in; the answer (or code -1) goes to loginResult. */
class LoginJob(private val vm: ChatViewModel, private val url: String, private val body: ReqLoginBasic, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.loginResult.setState(vm.request({ loginBasic(url, body) }, { 200 }) ?: ResLoginBasic(-1))
    }
}

/** POST a new account; the answer (or code -1) goes to registerResult. */
class RegisterJob(private val vm: ChatViewModel, private val url: String, private val body: ReqRegister, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.registerResult.setState(vm.request({ register(url, body) }, { 200 }) ?: ResRegister(-1))
    }
}

/** POST the Google account; the answer (or code -1) goes to loginResult. */
class GoogleLoginTask(private val vm: ChatViewModel, private val url: String, private val body: ReqLoginGoogle, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.loginResult.setState(vm.request({ loginGoogle(url, body) }, { 200 }) ?: ResLoginBasic(-1))
    }
}

/** POST the Facebook account; the answer (or code -1) goes to loginResult. */
suspend fun ChatViewModel.loginFacebook(url: String, body: ReqLoginFacebook) {
    loginResult.setState(request({ loginFacebook(url, body) }, { 200 }) ?: ResLoginBasic(-1))
}

/** PUT a new password; the callback gets whether the server took it. */
class ChangePasswordTask(
    private val vm: ChatViewModel, private val url: String, private val body: ReqUpdatePassword,
    private val callback: (Boolean) -> Unit, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(vm.request({ changePassword(url, body) }, { it.code }) != null)
    }
}
