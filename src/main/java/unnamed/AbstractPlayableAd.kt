/*
 * Wraps the base ad unit's load and play with signal bookkeeping and metrics. Load attaches the
 * placement's signaled ad, and a successful load stamps its availability time. Play logs metrics,
 * times the wait from availability to play, and re-registers the signaled ad before adInternal
 * plays.
 */
package unnamed

import android.content.Context

abstract class AbstractPlayableAd(
    context: Context,
    placementId: String,
    adConfig: AdRequestData
) : BaseAdUnit(context, placementId, adConfig), PlayableAd {

    public override fun load(adMarkup: String?) {
        // Fetched before the base load so that onAdLoaded can stamp it; it may be null, and every
        // later use is null-guarded.
        signaledAd = signalManager.getSignaledAd(placementId)
        super.load(adMarkup)
    }

    override fun onAdLoaded(advertisement: Advertisement) {
        super.onAdLoaded(advertisement)
        signaledAd?.setAdAvailabilityCallbackTime(System.currentTimeMillis())
    }

    override fun play(context: Context?) {
        AdMetricsLogger.logMetric(
            TypedMetric(MetricType.PLAY_AD_API),
            placementId,
            creativeId,
            eventId
        )
        responseToShowMetric.markEnd()
        AdMetricsLogger.logMetric(
            responseToShowMetric,
            placementId,
            creativeId,
            eventId
        )
        showToDisplayMetric.markStart()
        signaledAd?.let {
            it.setPlayAdTime(System.currentTimeMillis())
            it.calculateTimeBetweenAdAvailabilityAndPlayAd()
            signalManager.registerSignaledAd(context, it)
        }
        adInternal.play(context, PlayAdCallback(this))
    }
}
