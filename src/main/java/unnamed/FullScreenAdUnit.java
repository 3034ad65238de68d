package unnamed;

import android.content.Context;

/** A full-screen ad unit (ad SDK stand-in) whose play events go through {@link AdEventForwarder}. */
public final class FullScreenAdUnit extends AbstractPlayableAd {
    public FullScreenAdUnit(Context context, String placementId, AdRequestData adConfig) {
        super(context, placementId, adConfig);
        this.playListener = new AdEventForwarder(this, placementId);
    }
}
