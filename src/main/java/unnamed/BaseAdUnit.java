/*
 * A load runs in order. load hands the placement and markup to AdInternal, whose callback either
 * reports a failure to the listener or reaches onAdLoaded. onAdLoaded stores the advertisement,
 * marks it READY, copies its ids and starts the response-to-show timer before telling the
 * listener. The listener is optional: with none set, results are stored but nobody is told.
 */
package unnamed;

import android.content.Context;

/**
 * Stands in for an ad SDK's ad unit: one placement, loaded through {@link AdInternal}, telling its
 * listener what happens and timing the steps from response to click.
 */
public class BaseAdUnit {
    public final Context context;
    public final String placementId;
    public final AdRequestData adConfig;
    public final AdInternal adInternal = new AdInternal();
    /**
     * Every unit uses the same shared SignalManager instance.
     */
    public final SignalManager signalManager = SignalManager.INSTANCE;
    public SignaledAd signaledAd;
    public AdEventListener adListener;
    public AdPlayListener playListener;
    public String creativeId;
    public String eventId;
    public final TimeIntervalMetric responseToShowMetric = new TimeIntervalMetric(MetricType.AD_RESPONSE_TO_SHOW);
    public final TimeIntervalMetric showToDisplayMetric = new TimeIntervalMetric(MetricType.SHOW_TO_DISPLAY);
    public final TimeIntervalMetric displayToClickMetric = new TimeIntervalMetric(MetricType.DISPLAY_TO_CLICK);

    public BaseAdUnit(Context context, String placementId, AdRequestData adConfig) {
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
    }

    public void load(String adMarkup) {
        adInternal.loadAd(placementId, adMarkup, new AdCallback() {
            @Override
            public void onSuccess(Advertisement advertisement) {
                onAdLoaded(advertisement);
            }

            @Override
            public void onFailure(AdErrorInfo error) {
                // With no listener set, the error is dropped.
                if (adListener != null) {
                    adListener.onAdFailedToLoad(BaseAdUnit.this, error);
                }
            }
        });
    }

    public void onAdLoaded(Advertisement advertisement) {
        adInternal.advertisement = advertisement;
        // State and ids are set before the listener runs, so a listener can already read
        // creativeId and eventId.
        adInternal.setAdState(AdState.READY);
        creativeId = advertisement.creativeId;
        eventId = advertisement.eventId;
        // Timing starts at load, so the response-to-show interval covers the whole wait until the
        // ad is shown.
        responseToShowMetric.markStart();
        if (adListener != null) {
            try {
                adListener.onAdLoaded(this);
            } catch (InstantiationException e) {
                adListener.onAdFailedToLoad(this, new AdErrorInfo(AdInternal.NO_FILL, e.getMessage(), placementId, creativeId, eventId));
            }
        }
    }
}
