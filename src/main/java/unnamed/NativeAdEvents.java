package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load events of one native ad slot: the slot shows once an ad has loaded (when showing is on) and
 * hides on a failure; the ad callbacks and the slot's state listener are told.
 */
public final class NativeAdEvents extends AdListener {
    public final RewardedAdListener callbacks;
    public final AdStateListener stateListener;
    public final FrameLayout container;
    public final Context context;
    public final AdFormat format;
    public final boolean enabled;

    public NativeAdEvents(RewardedAdListener callbacks, AdStateListener stateListener, FrameLayout container, Context context, AdFormat format, boolean enabled) {
        this.callbacks = callbacks;
        this.stateListener = stateListener;
        this.container = container;
        this.context = context;
        this.format = format;
        this.enabled = enabled;
    }

    @Override
    public void onAdLoaded() {
        if (enabled) {
            container.setVisibility(View.VISIBLE);
        }
        stateListener.onAdStateChanged(true);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdCache.loading = false;
        container.setVisibility(View.GONE);
        callbacks.onAdError();
        stateListener.onAdStateChanged(false);
    }

    @Override
    public void onAdImpression() {
        callbacks.onAdImpression();
    }

    @Override
    public void onAdClicked() {
        AnalyticsLogger.logEvent("adr_ad_click");
    }
}
