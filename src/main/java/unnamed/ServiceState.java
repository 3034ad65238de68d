package unnamed;

/**
 * State of the floating service: whether it runs (kept in the app preferences under
 * is_service_running_key, which the main screen and the feature switch read) and whether it is
 * capturing the screen.
 */
public final class ServiceState {
    public static final String KEY_RUNNING = "is_service_running_key";

    private final PrefsManager prefsManager;
    private volatile boolean capturing;

    public ServiceState(PrefsManager prefsManager) {
        this.prefsManager = prefsManager;
    }

    public boolean isRunning() {
        return prefsManager.sharedPreferences.getBoolean(KEY_RUNNING, false);
    }

    public void setRunning(boolean running) {
        prefsManager.sharedPreferences.edit().putBoolean(KEY_RUNNING, running).apply();
    }

    public boolean isCapturing() {
        return capturing;
    }

    public void setCapturing(boolean capturing) {
        this.capturing = capturing;
    }
}
