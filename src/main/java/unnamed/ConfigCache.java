package unnamed;

/** Holds one remote-config snapshot (Firebase's ConfigCacheClient, in memory): the active or the default values. */
public final class ConfigCache {
    private ConfigSnapshot snapshot;

    public synchronized ConfigSnapshot getSnapshot() {
        return snapshot;
    }

    public synchronized void put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public synchronized void clear() {
        snapshot = null;
    }
}
