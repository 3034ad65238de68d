/*
 * Sends a create-prompt request for an assistant through the view model's API service and writes
 * the outcome into the view model's state holders. A class wraps the call as a suspend function
 * over a CoroutineScope, passing its url as the assistant id.
 */
package unnamed

import com.zalnovex.aianywhere.datas.models.ReqCreatPrompt
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import java.net.SocketException

internal suspend fun ChatViewModel.createPromptCoroutine(assistantId: String, promptRequest: ReqCreatPrompt) {
    try {
        loadingState.value = false
        val apiResponse = apiService.postCreatePrompt(assistantId, promptRequest)
        logD("response postCreatePrompt: $apiResponse")
        if (apiResponse.isSuccessful) {
            val promptData = apiResponse.body()
            logD("responseBody postCreatePrompt: $promptData")
            if (promptData != null) {
                // Nothing is published when the HTTP call fails, the body is null or its code is
                // not 200, so createPromptState keeps its earlier value.
                if (promptData.code==200){
                    createPromptState.value = promptData.data
                }

            }
        }

    } catch (exception: SocketException) {
        exception.printStackTrace()
        failureState.value = true
    } catch (exception: IOException) {
        exception.printStackTrace()
        failureState.value = true
    } catch (exception: CancellationException) {
        // Rethrown so cancellation reaches the caller instead of being swallowed by the generic
        // Exception branch below.
        throw exception
    } catch (exception: Exception) {
        loadingState.value = false
        exception.printStackTrace()
    }
}

class CreatePromptCoroutine(private val vm: ChatViewModel, private val url: String, private val body: ReqCreatPrompt, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.createPromptCoroutine(url, body)
}
