package unnamed;

import android.content.Intent;

/** Handles one intent delivered to a background service. */
public interface IntentProcessor {
    void processIntent(Intent intent);
}
