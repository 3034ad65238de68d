package unnamed

import android.util.Log
import com.google.android.gms.ads.AdError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Catches what an ad request coroutine throws and reports it to the placement's callback as a
 * failed load. kind 0 wraps a frame's native callback, 1 a list-position request's callback.
 */
class CoroutineErrorHandler(val callback: AdLoadCallback, val kind: Int = 0) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("AdmobNativeAds", "native request failed: ${exception.message}")
        val callback = callback
        if (callback is NativeAdCallback) {
            callback.onAdFailed(exception.message.toString())
        } else {
            callback.onFailure(AdError(0, exception.message.toString(), "NativeAds"))
        }
    }
}
