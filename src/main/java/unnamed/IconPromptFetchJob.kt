/*
 * Fetches a custom icon prompt from the API service and stores the body as JSON under
 * "icon_prompt_custom". It stores only when both the HTTP response succeeds and the body's code is
 * 200. Socket and other I/O failures publish true to the host's failure state, and other
 * exceptions are only printed. The job class wraps the call as a coroutine lambda.
 */
package unnamed

import com.google.gson.Gson
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.net.SocketException

suspend fun CategoryHost.fetchIconPrompt(prompt: String) {
    try {
        val response = apiService.getIconPrompt(prompt)
        if (response.isSuccessful) {
            response.body()?.let { body ->
                // Only a successful server status is cached as JSON
                if (body.code == 200) {
                    val jsonString = Gson().toJson(body)
                    repository.prefsManager.sharedPreferences.edit().putString("icon_prompt_custom", jsonString).apply()
                }
            }
        }
    } catch (e: SocketException) {
        e.printStackTrace()
        failureState.publish(true)
    } catch (e: IOException) {
        e.printStackTrace()
        failureState.publish(true)
    } catch (e: Exception) {
        // Rethrowing lets coroutine cancellation propagate instead of being swallowed here.
        if (e is CancellationException) throw e
        e.printStackTrace()
    }
}

class IconPromptFetchJob(private val vm: CategoryHost, private val url: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs fetchIconPrompt with the stored url as the prompt.
     */
    override suspend fun invoke(scope: CoroutineScope) = vm.fetchIconPrompt(url)
}
