package unnamed;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

/**
 * Base of an InMobi full-screen adapter (InMobi adapter stand-in): the mediation request, its
 * callback, and what starts the SDK and makes the ad; the subclass loads the ad held by the
 * delegate's target.
 */
public abstract class InMobiAdBase {
    public final MediationRewardedAdConfiguration adConfiguration;
    public final MediationAdLoadCallback mediationAdLoadCallback;
    public final InMobiInitializer initializer;
    public final InMobiAdFactory adFactory;

    protected InMobiAdBase(MediationRewardedAdConfiguration adConfiguration, MediationAdLoadCallback mediationAdLoadCallback, InMobiInitializer initializer, InMobiAdFactory adFactory) {
        this.adConfiguration = adConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
        this.initializer = initializer;
        this.adFactory = adFactory;
    }

    public abstract void loadAd(TaggedDelegate delegate);
}
