package unnamed;

import org.koin.core.Koin;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A Koin container as the start-up code reads it: content is its logger, nested.content the
 * definitions loaded so far.
 */
public final class CoreHolder {
    public final Koin container;
    public Object content;
    public CoreHolder nested;

    public CoreHolder(Koin container) {
        this.container = container;
        this.content = new KoinLogger(container.getLogger());
        this.nested = new CoreHolder(new ConcurrentHashMap<>(container.getInstanceRegistry().getInstances()));
    }

    private CoreHolder(ConcurrentHashMap definitions) {
        this.container = null;
        this.content = definitions;
    }

    public void loadModules(java.util.List modules, boolean allowOverride) {
        container.loadModules(modules, allowOverride);
        nested.content = new ConcurrentHashMap<>(container.getInstanceRegistry().getInstances());
    }
}
