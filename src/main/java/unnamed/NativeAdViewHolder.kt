/*
 * Shows a native ad inside a RecyclerView row. requestAd shows a shimmer placeholder when online,
 * hides the ad view and starts loadNativeAd on the IO dispatcher. bindNativeAd registers the
 * headline, body, call-to-action, icon and media views with a NativeAdView and fills them from the
 * ad. It hides fields the ad lacks, then reveals the ad and stops the shimmer. hideShimmer is
 * shared by the binding path and the offline case.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalnovex.aichat.chatbot.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NativeAdViewHolder(val context: Context, itemView: View, val callback: NativeAdFailureListener) : RecyclerView.ViewHolder(itemView) {

    val tag = "NativeAdsViewHolderClass"
    var nativeAd: NativeAd? = null
    val nativeAdView: NativeAdView = itemView.findViewById(R.id.nativeView)
    /**
     * Holds the string resource id, not the ad unit text itself.
     */
    val nativeIdRes = R.string.native_id
    val layoutMain: ConstraintLayout = itemView.findViewById(R.id.layoutMain)
    /**
     * Looks up the same view id as layoutMain, so both fields refer to one layout.
     */
    val layoutMainCopy: ConstraintLayout = itemView.findViewById(R.id.layoutMain)
    val shimmerView: ShimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container)

    fun requestAd(slotPosition: Int) {
        val shimmer = shimmerView
        val layout = layoutMain
        // When offline, the shimmer is stopped and hidden at once, but the background load below
        // still starts.
        if (context.isNetworkAvailable()) {
            try {
                layout.setVisible()
                shimmer.startShimmer()
                shimmer.visibility = View.VISIBLE // ensure shimmer is visible
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            hideShimmer()
        }
        // The ad view stays hidden until bindNativeAd makes it visible.
        nativeAdView.visibility = View.GONE
        layout.setVisible()
        // The ad for this slot is loaded in the background
        GlobalScope.launch(Dispatchers.IO) {
            // The holder and slot position are handed over, and nothing here waits for the load to
            // finish.
            loadNativeAd(this@NativeAdViewHolder, slotPosition)
        }
    }

    /**
     * Registers each child view with the NativeAdView, fills it from adData, then reveals the ad
     * and stops the placeholder.
     */
    fun bindNativeAd(adData: NativeAd, view: NativeAdView) {
        val mediaView = view.findViewById<MediaView>(R.id.media_view)
        view.mediaView = mediaView
        mediaView.setOnHierarchyChangeListener(MediaViewHierarchyListener())

        view.headlineView = view.findViewById(R.id.ad_headline)
        view.bodyView = view.findViewById(R.id.ad_body)
        view.callToActionView = view.findViewById(R.id.ad_call_to_action)
        view.iconView = view.findViewById(R.id.ad_app_icon)

        (view.headlineView as TextView).text = adData.headline

        // INVISIBLE rather than GONE keeps the missing field's space, so the layout does not
        // shift.
        if (adData.body == null) {
            view.bodyView?.visibility = View.INVISIBLE
        } else {
            view.bodyView?.visibility = View.VISIBLE
            (view.bodyView as TextView).text = adData.body
        }

        if (adData.callToAction == null) {
            view.callToActionView?.visibility = View.INVISIBLE
        } else {
            view.callToActionView?.visibility = View.VISIBLE
            view.callToActionView?.isSelected = true

            // A Button is also a TextView, so for a Button both checks pass and the same text is
            // set twice.
            if (view.callToActionView is Button) {
                (view.callToActionView as Button).text = adData.callToAction
            }
            if (view.callToActionView is TextView) {
                (view.callToActionView as TextView).text = adData.callToAction
            }
        }

        if (adData.icon == null) {
            view.iconView?.visibility = View.INVISIBLE
        } else {
            // Glide uses the application context, so the image request is not tied to an activity
            // lifecycle.
            Glide.with(view.context.applicationContext)
                .load(adData.icon?.drawable)
                .into(view.iconView as ImageView)
            view.iconView?.visibility = View.VISIBLE
        }
        // The ad is assigned only after all asset views are registered and filled, as the ads SDK
        // expects.
        view.nativeAd = adData
        nativeAdView.visibility = View.VISIBLE
        layoutMainCopy.visibility = View.VISIBLE
        hideShimmer()
    }

    /**
     * Any exception while stopping or hiding is printed and swallowed, so callers never fail here.
     */
    fun hideShimmer() {
        val shimmerViewContainer = shimmerView
        try {
            shimmerViewContainer.stopShimmer()
            shimmerViewContainer.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
