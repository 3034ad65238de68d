/*
 * Starts at a 60 s timeout and a 43200 s (12 hour) fetch interval, changed directly through the
 * public fields.
 */
package unnamed;

/** Builder of the remote-config settings (FirebaseRemoteConfigSettings.Builder). */
public final class ConfigSettingsBuilder {
    public long fetchTimeoutInSeconds = ConfigDefaults.DEFAULT_FETCH_TIMEOUT_IN_SECONDS;
    public long minimumFetchIntervalInSeconds = ConfigDefaults.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
}
