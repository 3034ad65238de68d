package unnamed;

import android.os.Bundle;

/** Logs one crash-reporting analytics event, given only its parameters. */
public interface EventLogger {
    void logEvent(Bundle bundle);
}
