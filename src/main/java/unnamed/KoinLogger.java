package unnamed;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

/** Koin's logger, with levels given as their ordinals (0 debug, 1 info, 2 error, 3 none). */
public final class KoinLogger {
    private static Logger current;
    private final Logger logger;

    public KoinLogger(Logger logger) {
        this.logger = logger;
        current = logger;
    }

    public boolean isAt(int level) {
        return logger.isAt(Level.values()[level]);
    }

    /** Logs through the logger of the container being started. */
    public static void log(int level, String message) {
        Logger logger = current;
        if (logger != null) {
            logger.log(Level.values()[level], message);
        }
    }
}
