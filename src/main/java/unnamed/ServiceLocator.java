/*
 * Process-wide service lookup keyed by class. The companion builds the single locator lazily with
 * double-checked locking on the volatile instance. getService looks in its map first, then in the
 * global Koin container if one is started, and finally creates the object by reflection, caching
 * whichever it got.
 */
package unnamed;

import android.content.Context;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;

/**
 * One per process: hands out services by class. A service the app's Koin graph provides comes from
 * there; any other is created once, from a constructor taking the Context or from its no-argument
 * constructor, and kept.
 */
public final class ServiceLocator {
    public static final Companion Companion = new Companion();
    private static volatile ServiceLocator instance;

    private final Context context;
    private final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceLocator(Context context) {
        this.context = context;
    }

    public static final class Companion {
        private Companion() {
        }

        public ServiceLocator getInstance(Context context) {
            ServiceLocator locator = instance;
            if (locator == null) {
                synchronized (ServiceLocator.class) {
                    locator = instance;
                    if (locator == null) {
                        // The locator lives for the process, so it keeps the application context
                        // when there is one rather than an Activity passed in.
                        Context appContext = context.getApplicationContext();
                        locator = new ServiceLocator(appContext != null ? appContext : context);
                        instance = locator;
                    }
                }
            }
            return locator;
        }
    }

    public synchronized <T> T getService(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            // getOrNull gives null when Koin was never started, so lookups still work without it.
            Koin koin = GlobalContext.INSTANCE.getOrNull();
            if (koin != null) {
                service = koin.getOrNull(JvmClassMappingKt.getKotlinClass(type), null, null);
            }
            if (service == null) {
                service = create(type);
            }
            // Cached under the requested class, so later calls skip Koin and reflection; create
            // either returns an object or throws, so no null is stored.
            services.put(type, service);
        }
        return type.cast(service);
    }

    private Object create(Class<?> type) {
        try {
            try {
                // getConstructor finds only public constructors; a missing Context constructor
                // falls back to the public no-argument one, and if that is missing too the outer
                // catch turns it into IllegalStateException.
                return type.getConstructor(Context.class).newInstance(context);
            } catch (NoSuchMethodException e) {
                return type.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unknown class for ServiceLocator: " + type, e);
        }
    }
}
