package unnamed

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the native ad of one list row (slotPosition) and binds it into the row's ad view; a failed
 * load goes to the row's callback. The request is made on the main thread, as AdMob requires.
 */
suspend fun loadNativeAd(holder: NativeAdViewHolder, slotPosition: Int) {
    withContext(Dispatchers.Main) {
        val unitId = holder.context.getString(holder.nativeIdRes)
        Log.d(holder.tag, "loadNativeAd: slot $slotPosition")
        AdLoader.Builder(holder.context, unitId)
            .forNativeAd { ad ->
                holder.nativeAd?.destroy()
                holder.nativeAd = ad
                holder.bindNativeAd(ad, holder.nativeAdView)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(holder.tag, "onAdFailedToLoad: slot $slotPosition ${loadAdError.message}")
                    holder.callback.onAdFailedToLoad(loadAdError.message)
                }

                override fun onAdImpression() {
                    AnalyticsLogger.logEvent("adr_ad_impression")
                }

                override fun onAdClicked() {
                    AnalyticsLogger.logEvent("adr_ad_click")
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
