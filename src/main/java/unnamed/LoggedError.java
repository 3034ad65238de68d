package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An error the ad SDK reports about itself: logged, and kept in memory in place of being sent. */
public final class LoggedError {
    private static final List<String> REPORTED = new ArrayList<>();
    public final String message;

    public LoggedError(String message) {
        this.message = message;
    }

    public final void logErrorNoReturnValue$vungle_ads_release() {
        Log.e("VungleError", message);
        synchronized (REPORTED) {
            REPORTED.add(message);
        }
    }

    public static List<String> getReported() {
        synchronized (REPORTED) {
            return Collections.unmodifiableList(new ArrayList<>(REPORTED));
        }
    }
}
