/*
 * Keeps non-fatal exceptions and log messages in two in-memory lists, guarded by the instance
 * lock. Exceptions are kept only while the settings store reports collection enabled, but log
 * lines are kept either way. The getters return unmodifiable snapshots, so later additions never
 * show in a list already handed out.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Crashlytics' core: its collection setting, and the non-fatal reports and log lines kept in memory (nothing is sent). */
public final class CrashlyticsCore {
    public final CrashlyticsSettingsStore settingsStore;
    private final List<Throwable> recorded = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();

    public CrashlyticsCore(Context context) {
        this.settingsStore = new CrashlyticsSettingsStore(context);
    }

    public synchronized void logException(Throwable throwable) {
        // Null is logged and dropped before the collection setting is checked.
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
            return;
        }
        if (settingsStore.checkCollectionEnabled()) {
            recorded.add(throwable);
        }
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized List<Throwable> getRecordedExceptions() {
        // Copies under the lock before wrapping, so the returned list does not change afterwards.
        return Collections.unmodifiableList(new ArrayList<>(recorded));
    }

    public synchronized List<String> getLogs() {
        return Collections.unmodifiableList(new ArrayList<>(logs));
    }
}
