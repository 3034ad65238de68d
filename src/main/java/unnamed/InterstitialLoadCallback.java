/*
 * Forwards the interstitial load result to the shared full-screen callbacks: a loaded ad goes to
 * adLoaded and a load error goes to adFailedToLoad. The holder's handling therefore lives in
 * FullScreenAdCallbacks.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Load callback of an interstitial holder: keeps the ad or reports the error. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final FullScreenAdCallbacks callbacks;

    public InterstitialLoadCallback(FullScreenAdCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        callbacks.adLoaded(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        callbacks.adFailedToLoad(loadAdError);
    }
}
