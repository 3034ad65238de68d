/*
 * Relays playback events from an ad player to a full-screen ad unit. Each callback updates the
 * ad's state or timing metrics on the calling thread, then posts the matching listener call to the
 * UI thread, where a null listener makes the call do nothing.
 */
package unnamed

class AdEventForwarder(
	private val ad: FullScreenAdUnit,
	private val placementId: String
) : AdPlayListener {

	override fun onFailure(adError: AdErrorInfo) {
		// The state is set before the UI post, so the listener already sees ERROR when it runs.
		ad.adInternal.setAdState(AdState.ERROR)
		MainThreadExecutor.runOnUiThread { dispatchFailure(ad, adError) }
	}

	override fun onAdStart(id: String) {
		ad.adInternal.setAdState(AdState.PLAYING)
		// Each started ad adds one to the session depth counter.
		ad.signalManager.increaseSessionDepthCounter()
		MainThreadExecutor.runOnUiThread { dispatchAdStart(ad) }
	}

	override fun onAdEnd(id: String) {
		ad.adInternal.setAdState(AdState.FINISHED)
		MainThreadExecutor.runOnUiThread { dispatchAdEnd(ad) }
	}

	override fun onAdImpression(id: String) {
		MainThreadExecutor.runOnUiThread { dispatchAdImpression(ad) }
		// The impression closes and logs the show-to-display timing with placement, creative and
		// event ids, then opens the display-to-click timing that a later click closes.
		ad.showToDisplayMetric.markEnd()
		AdMetricsLogger.logMetric(ad.showToDisplayMetric, placementId, ad.creativeId, ad.eventId)
		ad.displayToClickMetric.markStart()
	}

	override fun onAdRewarded(id: String) {
	}

	override fun onAdClick(id: String) {
		MainThreadExecutor.runOnUiThread { dispatchAdClick(ad) }
		ad.displayToClickMetric.markEnd()
		AdMetricsLogger.logMetric(ad.displayToClickMetric, placementId, ad.creativeId, ad.eventId)
	}

	override fun onAdLeftApplication(id: String) {
		MainThreadExecutor.runOnUiThread { dispatchAdLeftApplication(ad) }
	}

	companion object {
		fun dispatchFailure(ad: FullScreenAdUnit, error: AdErrorInfo) {
			ad.adListener?.onAdFailedToPlay(ad, error)
		}

		private fun dispatchAdStart(ad: FullScreenAdUnit) {
			ad.adListener?.onAdStart(ad)
		}

		private fun dispatchAdEnd(ad: FullScreenAdUnit) {
			ad.adListener?.onAdEnd(ad)
		}

		private fun dispatchAdImpression(ad: FullScreenAdUnit) {
			ad.adListener?.onAdImpression(ad)
		}

		private fun dispatchAdClick(ad: FullScreenAdUnit) {
			ad.adListener?.onAdClicked(ad)
		}

		private fun dispatchAdLeftApplication(ad: FullScreenAdUnit) {
			ad.adListener?.onAdLeftApplication(ad)
		}
	}
}
