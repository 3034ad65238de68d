package unnamed

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Completes a deferred with the outcome of an HTTP call; kind 7 hands over the whole response. */
class DeferredCallback(private val deferred: CompletableDeferred<Any?>, private val kind: Int) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            else -> deferred.complete(response)
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        deferred.completeExceptionally(t)
    }
}
