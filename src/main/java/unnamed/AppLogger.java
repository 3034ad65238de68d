package unnamed;

import androidx.work.Logger;

/** WorkManager's logger under the name the copied WorkManager code calls it (hands on to {@link Logger}). */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Logger.get().debug(tag, message);
    }
}
