package unnamed

import com.zalnovex.aianywhere.datas.models.ReqCreatPrompt
import java.io.IOException
import java.net.SocketException

internal suspend fun ChatViewModel.createPromptCoroutine(assistantId: String, promptRequest: ReqCreatPrompt) {
    try {
        // Cleared before the request starts, not after it completes.
        isLoading.value = false
        val apiResponse = repository.postCreatePrompt(assistantId, promptRequest)
        logD("response postCreatePrompt: $apiResponse")
        if (apiResponse.isSuccessful) {
            val promptData = apiResponse.body()
            logD("responseBody postCreatePrompt: $promptData")
            if (promptData != null) {
                // An HTTP success alone is not enough; the body code must also be 200, otherwise
                // createdPrompt is left unchanged.
                if (promptData.code==200){
                    createdPrompt.value = promptData.data
                }

            }
        }

    } catch (exception: SocketException) {
        exception.printStackTrace()
        isNetworkError.value = true
    } catch (exception: IOException) {
        exception.printStackTrace()
        isNetworkError.value = true
    } catch (exception: Exception) {
        // Other failures do not set isNetworkError.
        isLoading.value = false
        exception.printStackTrace()
    }
}
