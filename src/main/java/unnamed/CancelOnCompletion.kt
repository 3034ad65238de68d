package unnamed

import kotlinx.coroutines.Deferred
import retrofit2.Call

/** Runs when a deferred call result completes: kind 0 cancels the HTTP call when the deferred was cancelled. */
class CancelOnCompletion(private val deferred: Deferred<*>, private val call: Call<*>, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            else -> if (deferred.isCancelled) {
                call.cancel()
            }
        }
    }
}
