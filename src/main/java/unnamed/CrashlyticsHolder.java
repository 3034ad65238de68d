/*
 * Lazily creates one process-wide holder, with a core built from the default FirebaseApp's
 * application context, and forwards exceptions and log lines to that core.
 */
package unnamed;

import com.google.firebase.FirebaseApp;

/** FirebaseCrashlytics: the process-wide instance around the Crashlytics core. */
public final class CrashlyticsHolder {
    private static CrashlyticsHolder instance;
    public final CrashlyticsCore core;

    private CrashlyticsHolder(CrashlyticsCore core) {
        this.core = core;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. FirebaseApp.getInstance
     * throws if the default app is not initialized.
     */
    public static synchronized CrashlyticsHolder getInstance() {
        if (instance == null) {
            instance = new CrashlyticsHolder(new CrashlyticsCore(FirebaseApp.getInstance().getApplicationContext()));
        }
        return instance;
    }

    public void recordException(Throwable throwable) {
        core.logException(throwable);
    }

    public void log(String message) {
        core.log(message);
    }
}
