package unnamed;

import android.content.Context;

import com.inmobi.ads.InMobiInterstitial;

/** Creates the InMobi ad objects the adapters load (InMobi adapter stand-in). */
public final class InMobiAdFactory {
    public InMobiInterstitial createInterstitial(Context context, long placementId) {
        return new InMobiInterstitial(context, placementId);
    }
}
