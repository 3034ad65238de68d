package unnamed;

/** Remote-config constants (ConfigFetchHandler / ConfigConstants): default timeout and fetch interval. */
public final class ConfigDefaults {
    public static final long DEFAULT_FETCH_TIMEOUT_IN_SECONDS = 60L;
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    private ConfigDefaults() {
    }
}
