package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The loaded full-screen ads, by ad unit id. */
public final class AdStore {
    public final Map<String, Object> loadedAds = new HashMap<>();
}
