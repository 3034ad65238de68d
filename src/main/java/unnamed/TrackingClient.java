package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Purchase postback of an attribution service that cannot be reached here (its endpoint is not
 * known): each postback is kept in memory, as the other tracking stand-ins keep their events.
 */
public final class TrackingClient {
    private static final List<Map<String, String>> SENT = new ArrayList<>();

    private TrackingClient() {
    }

    public static void sendPurchase(Context context, TrackingParams params) {
        synchronized (SENT) {
            SENT.add(Collections.unmodifiableMap(new LinkedHashMap<>(params.values)));
        }
    }

    /** The postbacks sent so far, oldest first. */
    public static List<Map<String, String>> sentPurchases() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }
}
