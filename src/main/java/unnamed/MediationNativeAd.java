package unnamed;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/** A native ad loaded through mediation: the callback it reports clicks and impressions to once shown. */
public final class MediationNativeAd {
    public MediationAdCallback callback;
}
