/*
 * Loads and shows one full-screen Google Mobile Ads ad, either interstitial or rewarded, as chosen
 * by adType. loadAd passes the request to the matching SDK load call, together with the configured
 * ad unit id and the load callback taken from the callbacks object. showAd reads the inherited ad
 * field; when that field is still null, it reports a not-loaded error through the error handler
 * instead of showing anything.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class FullScreenAdHolder extends FullScreenAdLoader implements ShowableAd {
    // 0 = interstitial, anything else = rewarded
    public final int adType;

    public FullScreenAdHolder(Context context, AdLoadListener adLoadCallback, AdConfiguration adConfiguration, QueryInfoMetadata queryInfoMetadata, int i) {
        // The superclass always receives 0 as its last argument, and the real ad type is kept in
        // adType.
        super(context, adLoadCallback, adConfiguration, queryInfoMetadata, 0);
        this.adType = i;
    }

    @Override
    public final void showAd(Activity activity) {
        switch (this.adType) {
            case 0:
                Object obj = this.ad;
                if (obj != null) {
                    ((InterstitialAd) obj).show(activity);
                    return;
                } else {
                    // When no ad is present, the failure goes to the error handler and is not
                    // thrown.
                    AdLoadError error = AdLoadError.notLoaded(this.adConfiguration);
                    this.errorHandler.handleError(error);
                    return;
                }
            default:
                Object obj2 = this.ad;
                if (obj2 != null) {
                    ((RewardedAd) obj2).show(activity, ((RewardedAdCallbacks) ((FullScreenAdCallbacks) this.callbacks)).rewardListener);
                    return;
                } else {
                    AdLoadError error2 = AdLoadError.notLoaded(this.adConfiguration);
                    this.errorHandler.handleError(error2);
                    return;
                }
        }
    }

    @Override
    public final void loadAd(AdRequest request) {
        switch (this.adType) {
            case 0:
                String str = this.adConfiguration.adUnitId;
                // The same cast rule applies here: for adType 0, callbacks must be an
                // InterstitialAdCallbacks.
                InterstitialLoadCallback interstitialLoadCallback = ((InterstitialAdCallbacks) ((FullScreenAdCallbacks) this.callbacks)).loadCallback;
                InterstitialAd.load(this.context, str, request, interstitialLoadCallback);
                return;
            default:
                String str2 = this.adConfiguration.adUnitId;
                RewardedLoadCallback rewardedLoadCallback = ((RewardedAdCallbacks) ((FullScreenAdCallbacks) this.callbacks)).loadCallback;
                RewardedAd.load(this.context, str2, request, rewardedLoadCallback);
                return;
        }
    }
}
