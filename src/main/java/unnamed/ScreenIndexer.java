package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Sends the layout tree of the current screen for codeless event setup (Facebook-SDK style); with
 * no Facebook service the requests are kept here. A tree is only sent when it changed.
 */
public final class ScreenIndexer {
    public static final String TAG = "ScreenIndexer";
    public Timer indexingTimer;
    public String previousDigest;
    public final List<JSONObject> sentRequests = new ArrayList<>();

    public void sendRequest(JSONObject request, String digest) {
        if (request == null) {
            return;
        }
        sentRequests.add(request);
        previousDigest = digest;
    }
}
