/*
 * Sends a web-analysis request, decrypts and parses the reply, and hands the group id to a
 * callback. Every failure hands it an empty string instead. Network errors also raise the failure
 * state, and a successful reply decrements a stored daily usage counter.
 */
package unnamed

import androidx.core.content.edit
import com.zalnovex.aianywhere.datas.models.ResAnalyzeWeb
import com.zalnovex.aianywhere.datas.models.ResBodyData
import com.google.gson.Gson
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.net.SocketException

suspend fun ChatViewModel.chatWebRequest(body: String, callback : (String) -> Unit){
        try {
            val response = apiService.analyzeWeb(body)
            // The submit state is cleared as soon as any response arrives, before its status is
            // checked.
            urlSubmitState.setState(false)
            val resBodyData = if (response.isSuccessful) response.body() else null
            if (resBodyData != null && resBodyData.code == 200) {
                var plainTextData = ""
                try {
                    // If decryption fails, the method returns early, so the usage counter is left
                    // unchanged.
                    plainTextData = CryptoUtil.decrypt(
                        resBodyData.data,
                        CryptoUtil.KEY
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback("")
                    return
                }

                val analyzeWeb = Gson()
                    .fromJson(plainTextData, ResAnalyzeWeb.Data::class.java)
                callback(analyzeWeb.group_id)

                repository.prefsManager.apply {
                    // When no count is stored yet, the remote-config daily allowance is the
                    // starting value; for example, an allowance of 5 stores 4 after the first
                    // success.
                    val count = sharedPreferences.getInt(
                        "count_chat_web",
                        RemoteConfigKeys.INSTANCE.plusEveryDayChatWeb
                    )
                    sharedPreferences.edit {
                        putInt("count_chat_web", count - 1)
                    }
                }
            }else{
                callback("")
            }

        } catch (e : SocketException){
            e.printStackTrace()
            failureState.setState(true)
            callback("")
        } catch (ex: IOException) {
            ex.printStackTrace()
            failureState.setState(true)
            callback("")
        } catch (e : Exception){
            // Cancellation is rethrown so the coroutine stops instead of reporting an empty
            // result.
            if (e is CancellationException) throw e
            e.printStackTrace()
            callback("")
        }
    }

/**
 * Adapts the request to a suspend lambda that takes a scope; the scope is ignored and url is sent
 * as the request body.
 */
class ChatWebRequestCoroutine(private val vm: ChatViewModel, private val url: String, private val callback: (String) -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.chatWebRequest(url, callback)
}
