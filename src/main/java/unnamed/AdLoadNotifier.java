package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the placements whose ads have loaded and tells the waiting listener. */
public final class AdLoadNotifier {
    public final List<String> loadedPlacements = new ArrayList<>();

    public static void notifyResult(String placementId, AdLoadNotifier notifier, AdResultListener listener) {
        synchronized (notifier.loadedPlacements) {
            notifier.loadedPlacements.add(placementId);
        }
        listener.onAdResult(placementId);
    }
}
