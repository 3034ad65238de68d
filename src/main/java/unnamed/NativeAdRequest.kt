package unnamed

import android.app.Activity
import android.widget.FrameLayout

/**
 * One native request of a frame placement: loads an ad for unitId, shows it in frameLayout and
 * reports the outcome to callback.
 */
class NativeAdRequest(
    val activity: Activity,
    val unitId: String,
    val admobNativeAds: AdmobNativeAds,
    val callback: NativeAdCallback,
    val frameLayout: FrameLayout,
    val type: AdFormat,
    val isNavigationBar: Boolean
) {
    fun execute() {
        admobNativeAds.request(activity, unitId, {
            admobNativeAds.showNativeAd(activity, frameLayout, type, isNavigationBar)
            callback.onSuccess()
        }) { error ->
            frameLayout.setInvisible()
            callback.onAdFailed(error)
        }
    }
}
