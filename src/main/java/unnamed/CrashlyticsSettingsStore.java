package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Crashlytics' data-collection setting (DataCollectionArbiter): the flag kept in the Crashlytics
 * preferences ("firebase_crashlytics_collection_enabled"), and a task that resolves while
 * collection is on.
 */
public final class CrashlyticsSettingsStore {
    public static final String PREFS_NAME = "com.google.firebase.crashlytics";
    public static final String KEY = "firebase_crashlytics_collection_enabled";

    public final Object preferences;
    public final Object lock = new Object();
    public boolean dataCollectionFlag;
    public Boolean collectionDefault;
    public boolean taskResolved;
    public Object taskSource = new TaskCompletionSource<Void>();

    public CrashlyticsSettingsStore(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.preferences = prefs;
        this.collectionDefault = prefs.contains(KEY) ? Boolean.valueOf(prefs.getBoolean(KEY, true)) : null;
        if (checkCollectionEnabled()) {
            ((TaskCompletionSource) taskSource).trySetResult(null);
            taskResolved = true;
        }
    }

    /** The explicit setting when there is one, otherwise on (the manifest default). */
    public synchronized boolean checkCollectionEnabled() {
        return collectionDefault == null || collectionDefault.booleanValue();
    }
}
