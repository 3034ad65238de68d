/*
 * Loads an InMobi ad through mediation for a rewarded configuration. loadAd builds InMobi extras
 * from the context, a fixed tag string and the mediation extras, then sets them and empty keywords
 * on the delegate's InMobiInterstitial before starting the load. The delegate's target must be an
 * InMobiInterstitial, or the casts throw ClassCastException.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.inmobi.ads.InMobiInterstitial;

public final class InMobiRewardedAdLoader extends InMobiAdBase {
    public InMobiRewardedAdLoader(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, InMobiInitializer initializer, InMobiAdFactory adFactory) {
        super(mediationRewardedAdConfiguration, mediationAdLoadCallback, initializer, adFactory);
    }

    @Override
    public final void loadAd(TaggedDelegate delegate) {
        InMobiExtras extras = InMobiExtrasBuilder.build(this.adConfiguration.getContext(), "c_admob", this.adConfiguration.getMediationExtras());
        ((InMobiInterstitial) delegate.target).setExtras(extras.parameters);
        ((InMobiInterstitial) delegate.target).setKeywords("");
        ((InMobiInterstitial) delegate.target).load();
    }
}
