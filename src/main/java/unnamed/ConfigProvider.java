package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's remote config (FirebaseRemoteConfig), with no service to fetch from: it serves the
 * defaults the app registers (RemoteDefaults.defaults) and whatever values were activated; a fetch
 * finds nothing new, so activate() changes nothing.
 */
public final class ConfigProvider {
    private static ConfigProvider instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "RemoteConfig");
        thread.setDaemon(true);
        return thread;
    });
    public final ConfigCache activeCache = new ConfigCache();
    public final ConfigCache defaultCache = new ConfigCache();
    public final ConfigCache fetchedCache = new ConfigCache();
    public final ConfigValueHandler valueHandler = new ConfigValueHandler(activeCache, defaultCache);
    private ConfigSettings settings = new ConfigSettings(new ConfigSettingsBuilder());
    private long lastFetchMillis;

    public static synchronized ConfigProvider getInstance() {
        if (instance == null) {
            instance = new ConfigProvider();
            instance.setDefaults(RemoteDefaults.defaults);
        }
        return instance;
    }

    public synchronized void setConfigSettings(ConfigSettings settings) {
        this.settings = settings;
    }

    public synchronized ConfigSettings getConfigSettings() {
        return settings;
    }

    /** Replaces the default values (setDefaultsAsync): every entry becomes a default readable as boolean, number or string. */
    public Task<Void> setDefaults(Map<String, ?> defaults) {
        JSONObject values = new JSONObject();
        synchronized (defaults) {
            for (Map.Entry<String, ?> entry : defaults.entrySet()) {
                try {
                    values.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
                } catch (JSONException e) {
                    throw new IllegalArgumentException("The default value of " + entry.getKey() + " cannot be stored", e);
                }
            }
        }
        defaultCache.put(new ConfigSnapshot(values, 0L));
        return Tasks.forResult(null);
    }

    /**
     * A fetch (honouring the minimum interval) that reaches no service: what was fetched before stays,
     * nothing new arrives.
     */
    public synchronized Task<Void> fetch() {
        long now = System.currentTimeMillis();
        if (lastFetchMillis != 0 && now - lastFetchMillis < settings.minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.forResult(null);
        }
        lastFetchMillis = now;
        return Tasks.forResult(null);
    }

    /** Makes fetched values active; true only when there were fetched values newer than the active ones. */
    public synchronized Task<Boolean> activate() {
        ConfigSnapshot fetched = fetchedCache.getSnapshot();
        ConfigSnapshot active = activeCache.getSnapshot();
        if (fetched == null || (active != null && active.fetchTimeMillis >= fetched.fetchTimeMillis)) {
            return Tasks.forResult(false);
        }
        activeCache.put(fetched);
        fetchedCache.clear();
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    public synchronized long getLastFetchMillis() {
        return lastFetchMillis;
    }
}
