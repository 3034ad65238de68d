package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The cached results of one generic class, keyed by type-argument list. */
public final class MethodCache {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
