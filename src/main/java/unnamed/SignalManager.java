package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Session signals of an ad SDK (stand-in): ads played this session and the session depth. */
public final class SignalManager {
    public static final SignalManager INSTANCE = new SignalManager();
    public int sessionDepthCounter;
    public final List<SignaledAd> playedAds = new ArrayList<>();

    public SignaledAd getSignaledAd(String placementId) {
        return new SignaledAd(placementId);
    }

    public synchronized void registerSignaledAd(Context context, SignaledAd signaledAd) {
        playedAds.add(signaledAd);
    }

    public synchronized void increaseSessionDepthCounter() {
        sessionDepthCounter++;
    }
}
