/*
 * Puts an ad into a host FrameLayout, choosing the path from a kind string ("banner", "native" or
 * "collapsible") and, for native ads, from an AdFormat size. Each load first makes the frame
 * visible. Banner kinds go to BannerAdLoader with a unit id, a BannerPosition and the current
 * premium and network flags. Native kinds either draw NativeAdCache.preloadedNativeAd straight
 * into an inflated NativeAdView or launch a request coroutine on the main dispatcher, which
 * reports back through a callback. Shared state lives in NativeAdCache and AdCounters, and the
 * app-wide AppContainer is reached through the lazy adsComponent.
 */
package unnamed

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalnovex.aichat.chatbot.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FrameAdsLoader {

    /**
     * Built on first read, through getAdsComponent or directly. Because it is typed Lazy<*>, every
     * use casts its value.
     */
    @JvmField
    val adsComponent: Lazy<*> = lazy(Initializer(3))

    /**
     * A plain cast, so if the initializer produced anything other than an AppContainer, a
     * ClassCastException reaches the caller.
     */
    fun getAdsComponent(): AppContainer {
        return adsComponent.value as AppContainer
    }

    /**
     * typeOfAds picks the branch. type and isNavigationBar are only read on the "native" branch.
     * adCallback goes to the banner loader, or is wrapped in a NativeAdCallback for native
     * requests.
     */
    fun loadAd(
        typeOfAds: String,
        activity: Activity,
        frameLayout: FrameLayout,
        type: AdFormat,
        isNavigationBar: Boolean,
        adCallback: AdLoadCallback
    ) {
        // The frame is shown before the outcome is known, so the placeholder added next is visible
        // while loading. Failure branches set it invisible or gone again.
        frameLayout.setVisible()
        Log.d("FrameAds", "loadAdsToFrame: $typeOfAds")

        if (typeOfAds == "banner") {
            // Inflated with a null parent, so the layout root's own params are dropped and the
            // LayoutParams are set by hand just below.
            val shimmerViewContainer = LayoutInflater.from(activity)
                .inflate(R.layout.layout_shimmer_load_ads_native_banner, null)
            shimmerViewContainer.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ).apply {
                // Overrides MATCH_PARENT height only. The placeholder fills the width but stays
                // 60dp tall, converted to pixels by ClickBinder.dpToPx.
                height = ClickBinder.dpToPx(60)
            }
            frameLayout.addView(shimmerViewContainer)

            // Nothing else runs here after the call. The shimmer view is still a child of
            // frameLayout when the banner loader starts.
            loadBannerAd(
                activity,
                frameLayout,
                adCallback
            )
        } else if (typeOfAds == "native") {
            // Placeholder heights by format are BANNER 60dp, SMALL 70dp, LARGE 100dp, and
            // LARGE_ADJUSTED and FIX 150dp. The when is used as a value with no else, so a new
            // AdFormat value won't compile until it gets a branch here and in the layout choice
            // below.
            val shimmer = when (type) {
                AdFormat.BANNER -> {
                    val banner = LayoutInflater.from(activity)
                        .inflate(R.layout.layout_shimmer_load_ads_native_banner, null)
                    banner.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        height = ClickBinder.dpToPx(60)
                    }
                    banner
                }

                AdFormat.SMALL -> {
                    val small = LayoutInflater.from(activity)
                        .inflate(R.layout.layout_shimmer_load_ads_native_small, null)
                    small.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        height = ClickBinder.dpToPx(70)
                    }
                    small
                }

                AdFormat.LARGE -> {
                    val large = LayoutInflater.from(activity)
                        .inflate(R.layout.layout_shimmer_load_ads_native_large, null)
                    large.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        height = ClickBinder.dpToPx(100)
                    }
                    large
                }

                // Uses the same fix-size shimmer at 150dp as FIX, even though the ad layout chosen
                // later may be the small one on a narrow screen.
                AdFormat.LARGE_ADJUSTED -> {
                    val large = LayoutInflater.from(activity)
                        .inflate(R.layout.layout_shimmer_load_ads_native_fix, null)
                    large.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        height = ClickBinder.dpToPx(150)
                    }
                    large
                }

                AdFormat.FIX -> {
                    val fix = LayoutInflater.from(activity)
                        .inflate(R.layout.layout_shimmer_load_ads_native_fix, null)
                    fix.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        height = ClickBinder.dpToPx(150)
                    }
                    fix
                }
            }
            frameLayout.addView(shimmer)

            // The helper is reached through the component's own lazy field. Its tag is used for
            // all logging on the cached-ad path.
            val nativeAdsHelper = getAdsComponent().nativeAdsHelper.value as NativeAdsHelper
            val tag = nativeAdsHelper.tag
            Log.d(tag, "showNativeAds")
            Log.d(tag, "adMobPreloadNativeAd: ${NativeAdCache.preloadedNativeAd}")
            val helperContainer = nativeAdsHelper.appContainer
            // Premium is checked first. The frame becomes gone, so it takes no space, and
            // adCallback is not called at all.
            if ((helperContainer.value as AppContainer).prefsManager.isPremium()) {
                frameLayout.setGone()
            } else if (NativeAdCache.preloadedNativeAd != null) {
                frameLayout.setVisible()
                // Any exception while inflating or binding is only logged. adCallback is never
                // called on this path, whether it succeeds or fails.
                try {
                    Log.d(tag, "displayNativeAd")
                    val nativeAd = NativeAdCache.preloadedNativeAd
                    if (nativeAd != null) {
                        val inflater = LayoutInflater.from(activity)
                        // isNavigationBar picks the "_bottom" variant of each layout. For example,
                        // LARGE_ADJUSTED with isNavigationBar false gives admob_native_large on a
                        // large screen and admob_native_small otherwise.
                        val adLayout = when (type) {
                            AdFormat.BANNER ->
                                if (isNavigationBar) R.layout.admob_native_banner_bottom else R.layout.admob_native_banner

                            AdFormat.SMALL ->
                                if (isNavigationBar) R.layout.admob_native_small_bottom else R.layout.admob_native_small

                            AdFormat.LARGE ->
                                if (isNavigationBar) R.layout.admob_native_large_bottom else R.layout.admob_native_large

                            AdFormat.LARGE_ADJUSTED -> if (NativeAdsHelper.isLargeScreen(activity)) {
                                if (isNavigationBar) R.layout.admob_native_large_bottom else R.layout.admob_native_large
                            } else {
                                if (isNavigationBar) R.layout.admob_native_small_bottom else R.layout.admob_native_small
                            }

                            AdFormat.FIX ->
                                if (isNavigationBar) R.layout.admob_native_fix_bottom else R.layout.admob_native_fix
                        }
                        // The chosen layout's root must be a NativeAdView. If it isn't, the cast
                        // throws and the catch below logs it.
                        val adView = inflater.inflate(adLayout, null) as NativeAdView
                        val parent = adView.parent as ViewGroup?
                        parent?.removeView(adView)
                        // Clears the shimmer added earlier, so the ad view becomes the frame's
                        // only child.
                        frameLayout.removeAllViews()
                        frameLayout.addView(adView)
                        // A MediaView is registered only where a large layout was chosen: LARGE,
                        // FIX, and LARGE_ADJUSTED on a large screen. These mirror the layout
                        // choice above.
                        if (type == AdFormat.LARGE || type == AdFormat.FIX) {
                            adView.setMediaView(adView.findViewById<MediaView>(R.id.media_view))
                        }
                        if (type == AdFormat.LARGE_ADJUSTED && NativeAdsHelper.isLargeScreen(activity)) {
                            adView.setMediaView(adView.findViewById<MediaView>(R.id.media_view))
                        }
                        // Asset views are looked up by id. If an id is missing from the chosen
                        // layout, the view is null and the matching ?.let block below skips that
                        // asset.
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
                        adView.setBodyView(adView.findViewById(R.id.ad_body))
                        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
                        adView.setIconView(adView.findViewById(R.id.ad_app_icon))
                        // Setting the view as selected lets a TextView scroll as a marquee, if its
                        // layout is set up for that.
                        adView.headlineView?.let {
                            (it as TextView).text = nativeAd.headline
                            it.isSelected = true
                        }
                        adView.bodyView?.let {
                            // A missing body or call to action becomes INVISIBLE and keeps its
                            // space. A missing icon becomes GONE and collapses.
                            if (nativeAd.body == null) {
                                it.visibility = View.INVISIBLE
                            } else {
                                it.visibility = View.VISIBLE
                                (it as TextView).text = nativeAd.body
                                it.isSelected = true
                                it.isEnabled = true
                            }
                        }
                        adView.callToActionView?.let {
                            if (nativeAd.callToAction == null) {
                                it.visibility = View.INVISIBLE
                            } else {
                                it.isSelected = true
                                it.visibility = View.VISIBLE
                                (it as Button).text = nativeAd.callToAction
                            }
                        }
                        adView.iconView?.let {
                            if (nativeAd.icon == null) {
                                it.visibility = View.GONE
                            } else {
                                (it as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                                it.visibility = View.VISIBLE
                            }
                        }
                        adView.advertiserView?.let {
                            if (nativeAd.advertiser == null) {
                                it.visibility = View.GONE
                            } else {
                                (it as TextView).text = nativeAd.advertiser
                                it.visibility = View.GONE
                                it.isSelected = true
                            }
                        }
                        // Each of the two views gets its own AdClickListener instance, on both the
                        // button and the whole ad view.
                        adView.callToActionView?.setOnClickListener(AdClickListener())
                        adView.setOnClickListener(AdClickListener())
                        // Called last, after every asset view has been registered and filled.
                        adView.setNativeAd(nativeAd)
                    }
                } catch (e: Exception) {
                    Log.d(tag, "displayNativeAd: ${e.message}")
                }
            } else {
                // Reached only when there is no cached ad. nativeCallback wraps adCallback, and
                // every failure below reports through it.
                val admobNativeAds = (helperContainer.value as AppContainer).admobNativeAds.value as AdmobNativeAds
                val nativeCallback = NativeAdCallback(nativeAdsHelper, activity, adCallback)
                Log.d("AdmobNativeAds", "networkRemote: admob")
                val unitId: String
                if (type != AdFormat.BANNER && type != AdFormat.SMALL) {
                    // Alternate between the two native unit ids on each request
                    AdCounters.nativeLoadCount++
                    val firstId = activity.getString(R.string.native_id)
                    val secondId = activity.getString(R.string.native_id_2)
                    // The counter is shared across calls. Starting from 0, the first request
                    // raises it to 1, and 1 % 2 == 1 picks native_id. The next raises it to 2 and
                    // picks native_id_2.
                    unitId = if (AdCounters.nativeLoadCount % 2 != 1) secondId else firstId
                } else {
                    // BANNER and SMALL always use the no-video unit id and never touch the
                    // counter.
                    unitId = activity.getString(R.string.native_no_video_id)
                }
                Log.d("AdmobNativeAds", "admobNativeIds: nativeType: $type AdmobNativeAds: $unitId")
                // Offline, or premium according to admobNativeAds' container, both skip to the end
                // of the branch, which hides the frame and reports failure.
                if (activity.isNetworkAvailable()) {
                    val container = admobNativeAds.appContainer
                    if (!(container.value as AppContainer).prefsManager.isPremium()) {
                        frameLayout.setVisible()
                        // Consent is gathered before any request is made.
                        ConsentManager.instance.gatherConsent(activity)
                        // The screen-size check runs only for LARGE_ADJUSTED, the one format whose
                        // layout depends on screen size.
                        if (type == AdFormat.LARGE_ADJUSTED) {
                            AdmobNativeAds.checkScreenSize(activity)
                        }
                        // Added to the context of the launch below. It does not cover exceptions
                        // thrown in this try block.
                        val errorHandler = CoroutineErrorHandler(nativeCallback)
                        try {
                            // Repeats the network and premium checks and also needs a non-empty
                            // unit id. An empty string resource ends in "load fail".
                            if (activity.isNetworkAvailable() &&
                                !(container.value as AppContainer).prefsManager.isPremium() &&
                                unitId.isNotEmpty()
                            ) {
                                frameLayout.setVisible()
                                // Here the cached ad is consumed: it moves into
                                // admobNativeAds.nativeAd and the cache is set to null.
                                val preloaded = NativeAdCache.preloadedNativeAd
                                if (preloaded != null) {
                                    admobNativeAds.nativeAd = preloaded
                                    NativeAdCache.preloadedNativeAd = null
                                    Log.d("AdmobNativeAds", "admob native onAdLoaded")
                                    admobNativeAds.showNativeAd(activity, frameLayout, type, isNavigationBar)
                                    return
                                }
                                // A new request is launched only if admobNativeAds holds no ad.
                                // Otherwise the ad it already holds is shown again.
                                if (admobNativeAds.nativeAd == null) {
                                    // A fresh scope is created per call and nothing in this class
                                    // cancels it. launch returns at once, so the result arrives
                                    // later through nativeCallback.
                                    CoroutineScope(Dispatchers.Main + errorHandler).launch {
                                        NativeAdRequest(
                                            activity,
                                            unitId,
                                            admobNativeAds,
                                            nativeCallback,
                                            frameLayout,
                                            type,
                                            isNavigationBar
                                        ).execute()
                                    }
                                    return
                                }
                                Log.e("AdmobNativeAds", "Native is already loaded")
                                admobNativeAds.showNativeAd(activity, frameLayout, type, isNavigationBar)
                                return
                            }
                            frameLayout.setInvisible()
                            nativeCallback.onAdFailed("load fail")
                            return
                        } catch (e: Exception) {
                            frameLayout.setInvisible()
                            Log.e("AdmobNativeAds", e.message.toString())
                            nativeCallback.onAdFailed(e.message.toString())
                            return
                        }
                    }
                }
                // Reached when offline, or when admobNativeAds' container reports premium.
                frameLayout.setInvisible()
                nativeCallback.onAdFailed("faill")
            }
        } else if (typeOfAds == "collapsible") {
            // Uses the same banner loader with the collapse unit id and BOTTOM position. No
            // shimmer is added on this path.
            loadCollapsibleBannerAd(
                activity,
                frameLayout,
                adCallback
            )
        } else {
            // An unrecognised kind hides the frame and never calls adCallback.
            frameLayout.setInvisible()
        }
    }

    /**
     * Native requests here are always BANNER format, use the no-video unit id, ignore
     * NativeAdCache and never use navigation-bar layouts. Failures reach adCallback as AdError
     * code 0 with domain "FrameAds".
     */
    fun loadAdsToPosition(
        typeOfAds: String,
        activity: FragmentActivity,
        frameLayout: FrameLayout,
        adCallback: AdLoadCallback
    ) {
        // Fixed format passed to the request. It matches the 60dp banner shimmer added below.
        val nativeType = AdFormat.BANNER
        frameLayout.setVisible()
        Log.d("FrameAds", "loadAdsToPosition: $typeOfAds")
        if (typeOfAds == "banner") {
            val shimmerViewContainer = LayoutInflater.from(activity)
                .inflate(R.layout.layout_shimmer_load_ads_native_banner, null)
            shimmerViewContainer.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ).apply {
                height = ClickBinder.dpToPx(60)
            }
            frameLayout.addView(shimmerViewContainer)

            loadBannerAd(
                activity,
                frameLayout,
                adCallback
            )
        } else if (typeOfAds == "native") {
            val shimmerViewContainer = LayoutInflater.from(activity)
                .inflate(R.layout.layout_shimmer_load_ads_native_banner, null)
            shimmerViewContainer.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ).apply {
                height = ClickBinder.dpToPx(60)
            }
            frameLayout.addView(shimmerViewContainer)
            val admobNativeAds = getAdsComponent().admobNativeAds.value as AdmobNativeAds

            // Consent is gathered before the network and premium checks, so it runs even when no
            // request follows.
            ConsentManager.instance.gatherConsent(activity)
            val errorHandler = CoroutineErrorHandler(adCallback, 1)

            try {
                if (activity.isNetworkAvailable() &&
                    !(admobNativeAds.appContainer.value as AppContainer).prefsManager.isPremium()
                ) {

                    frameLayout.setVisible()

                    val admobNativeIds = activity.getString(R.string.native_no_video_id)
                    val adView = ObjectHolder()
                    // As in loadAd, the scope isn't tied to the activity, and the result comes
                    // back through adCallback after this method returns.
                    CoroutineScope(Dispatchers.Main + errorHandler).launch {
                        AdmobNativeRequest(
                            activity,
                            admobNativeIds,
                            adView,
                            admobNativeAds,
                            adCallback,
                            frameLayout,
                            nativeType,
                            false
                        ).execute()
                    }

                } else {
                    // Offline or premium both give the same "load fail" error.
                    frameLayout.setInvisible()
                    adCallback.onFailure(AdError(0, "load fail", "FrameAds"))
                }
            } catch (e: Exception) {
                frameLayout.setInvisible()
                Log.e("AdmobNativeAds", e.message.toString())
                adCallback.onFailure(AdError(0, e.message.toString(), "FrameAds"))
            }
        } else if (typeOfAds == "collapsible") {
            loadCollapsibleBannerAd(
                activity,
                frameLayout,
                adCallback
            )
        } else {
            frameLayout.setInvisible()
        }
    }

    /**
     * Premium and network state are read once, at call time, and passed in as plain booleans.
     * BannerPosition.NONE separates this from the collapsible variant.
     */
    fun loadBannerAd(
        activity: Activity,
        frameLayout: FrameLayout,
        adCallback: AdLoadCallback
    ) {
        val adsBannerLoader = getAdsComponent().bannerAdLoader.value as BannerAdLoader
        val bannerId = activity.getString(R.string.admob_banner_id)
        adsBannerLoader.loadBanner(
            activity,
            frameLayout,
            bannerId,
            getAdsComponent().prefsManager.isPremium(),
            activity.isNetworkAvailable(),
            BannerPosition.NONE,
            adCallback
        )
    }

    /**
     * Differs from loadBannerAd only in the collapse unit id and BannerPosition.BOTTOM.
     */
    fun loadCollapsibleBannerAd(
        activity: Activity,
        frameLayout: FrameLayout,
        adCallback: AdLoadCallback
    ) {
        val adsBannerLoader = getAdsComponent().bannerAdLoader.value as BannerAdLoader
        val bannerId = activity.getString(R.string.admob_banner_collapse_id)
        adsBannerLoader.loadBanner(
            activity,
            frameLayout,
            bannerId,
            getAdsComponent().prefsManager.isPremium(),
            activity.isNetworkAvailable(),
            BannerPosition.BOTTOM,
            adCallback
        )
    }
}
