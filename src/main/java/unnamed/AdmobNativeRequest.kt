package unnamed

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

/**
 * One native request of a list position: loads an ad for unitId, shows it in frameLayout, keeps
 * the shown ad view in adView and reports the outcome to callback.
 */
class AdmobNativeRequest(
    val activity: FragmentActivity,
    val unitId: String,
    val adView: ObjectHolder,
    val admobNativeAds: AdmobNativeAds,
    val callback: AdLoadCallback,
    val frameLayout: FrameLayout,
    val type: AdFormat,
    val isNavigationBar: Boolean
) {
    fun execute() {
        admobNativeAds.request(activity, unitId, {
            adView.value = admobNativeAds.showNativeAd(activity, frameLayout, type, isNavigationBar)
            callback.onSuccess()
        }) { error ->
            frameLayout.setInvisible()
            callback.onFailure(com.google.android.gms.ads.AdError(0, error.toString(), "NativeAds"))
        }
    }
}
