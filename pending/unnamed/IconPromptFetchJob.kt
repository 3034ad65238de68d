package unnamed

import com.google.gson.Gson
import java.io.IOException
import java.net.SocketException

/**
 * Socket and IO failures publish a connection error; other exceptions are only printed. A failed
 * HTTP status or null body is ignored.
 */
suspend fun CategoryHost.fetchIconPrompt(prompt: String) {
    try {
        val response = apiService.getIconPrompt(prompt)
        if (response.rawResponse.isSuccessful) {
            response.body?.let { body ->
                // Only a successful server status is cached as JSON
                if (body.code == 200) {
                    val jsonString = Gson().toJson(body)
                    storage().iconPromptCache().save(jsonString)
                }
            }
        }
    } catch (e: SocketException) {
        e.printStackTrace()
        connectionError.publish(true)
    } catch (e: IOException) {
        e.printStackTrace()
        connectionError.publish(true)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
