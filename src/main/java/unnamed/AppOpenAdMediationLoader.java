/*
 * Handles app open ads on a mediation path where both operations only validate the configuration
 * argument. loadAd does nothing further, and getBiddingToken always returns null. Construction
 * passes everything to AppOpenAdLoaderBase.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

public final class AppOpenAdMediationLoader extends AppOpenAdLoaderBase {


    public AppOpenAdMediationLoader(MediationAppOpenAdConfiguration configuration, MediationAdLoadCallback callback,
                                    AdLoaderListener adsListener) {
        super(configuration, callback, adsListener);
    }

    @Override
    public final void loadAd(AdRequestData adData, MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration) {
        // Throws if the configuration is null; adData is neither checked nor used.
        Checks.checkNotNullParameter(mediationAppOpenAdConfiguration, "mediationAppOpenAdConfiguration");
    }

    @Override
    public final String getBiddingToken(MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration) {
        Checks.checkNotNullParameter(mediationAppOpenAdConfiguration, "mediationAppOpenAdConfiguration");
        // Callers receive null instead of a token.
        return null;
    }

}
