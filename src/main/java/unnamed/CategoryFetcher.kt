/*
 * Downloads the category list for an id, decrypts it and caches the resulting JSON in preferences,
 * setting the host's loading and failure flags along the way. CategoryFetcher wraps this as a
 * coroutine body that passes its url as the id.
 */
package unnamed

import com.zalnovex.aianywhere.datas.models.ResBodyData
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.net.ConnectException
import java.net.SocketException

suspend fun CategoryHost.fetchCategory(cid: String) {
    try {
        val resp = apiService.fetchAllCategories(cid)
        loadingState.set(false)
        // A failed HTTP status, a null body or a code other than 200 ends the call and leaves the
        // stored categories unchanged.
        if (!resp.isSuccessful) return
        val ep = resp.body() as ResBodyData? ?: return
        if (ep.code != 200) return
        val iv = ep.data
        var dat = ""
        // If decryption throws, nothing is cached and the stored categories are kept.
        try {
            dat = CryptoUtil.decrypt(iv, CryptoUtil.KEY)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        repository.prefsManager.saveCategoriesJson(dat)
        // 保存到本地
    } catch (e: ConnectException) {
        //链接异常
        e.printStackTrace()
        // Network errors raise the failure flag; other exceptions are only printed.
        failureState.set(true)
    } catch (e: SocketException) {

        e.printStackTrace()
        failureState.set(true)
    } catch (e: IOException) {
        e.printStackTrace()
        failureState.set(true)
    } catch (e: Exception) {
        // Cancellation is rethrown so a cancelled coroutine still stops instead of being logged as
        // an error.
        if (e is CancellationException) throw e
        e.printStackTrace()
    }

}

class CategoryFetcher(private val host: CategoryHost, private val url: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.fetchCategory(url)
}
