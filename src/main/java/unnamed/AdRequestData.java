package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Settings sent with an ad request (ad SDK stand-in): free-form keys and values. */
public final class AdRequestData {
    public final Map<String, Object> settings = new HashMap<>();
}
