package unnamed;

import android.os.Bundle;

/** Hears each analytics event: its parameters and name. */
public interface AnalyticsEventListener {
    void onEvent(Bundle bundle, String name);
}
