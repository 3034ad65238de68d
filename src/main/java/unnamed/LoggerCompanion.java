package unnamed;

import android.util.Log;

/** The log calls behind Logger's static forwarders: written only while logging is enabled (else -1). */
public final class LoggerCompanion {
    /** Kotlin companion constructor; the marker is unused. */
    public LoggerCompanion(Object marker) {
    }

    public int i(String tag, String message) {
        return Logger.enabled ? Log.i(tag, message) : -1;
    }

    public int w(String tag, String message) {
        return Logger.enabled ? Log.w(tag, message) : -1;
    }

    public int e(String tag, String message) {
        return Logger.enabled ? Log.e(tag, message) : -1;
    }

    public int d(String tag, String message) {
        return Logger.enabled ? Log.d(tag, message) : -1;
    }

    public int i(String tag, String message, Throwable error) {
        return Logger.enabled ? Log.i(tag, message, error) : -1;
    }

    public int w(String tag, String message, Throwable error) {
        return Logger.enabled ? Log.w(tag, message, error) : -1;
    }

    public int e(String tag, String message, Throwable error) {
        return Logger.enabled ? Log.e(tag, message, error) : -1;
    }
}
