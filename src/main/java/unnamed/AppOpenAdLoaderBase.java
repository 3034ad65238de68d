package unnamed;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

/**
 * Base of a mediated app-open ad (ad network adapter stand-in): keeps the request, the mediation
 * callback and the listener; {@link #render()} asks the subclass to load with fresh ad settings.
 */
public abstract class AppOpenAdLoaderBase {
    public final MediationAppOpenAdConfiguration configuration;
    public final MediationAdLoadCallback callback;
    public final AdLoaderListener adsListener;

    protected AppOpenAdLoaderBase(MediationAppOpenAdConfiguration configuration, MediationAdLoadCallback callback, AdLoaderListener adsListener) {
        this.configuration = configuration;
        this.callback = callback;
        this.adsListener = adsListener;
    }

    public abstract void loadAd(AdRequestData adData, MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration);

    public abstract String getBiddingToken(MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration);

    public void render() {
        adsListener.onLoadStarted(configuration.getBidResponse());
        loadAd(new AdRequestData(), configuration);
    }
}
