package unnamed;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

/**
 * The app's Koin application while it is configured: the container (koin) and the override
 * setting its modules are loaded with. start() makes it the process-wide container.
 */
public final class KoinBuilder {
    public final KoinApplication application = KoinApplication.Companion.init();
    public final CoreHolder koin = new CoreHolder(application.getKoin());
    public boolean allowOverride = true;

    /** Registers the container as Koin's global one and creates the eager singletons. */
    public void start() {
        GlobalContext.INSTANCE.startKoin(application);
    }
}
