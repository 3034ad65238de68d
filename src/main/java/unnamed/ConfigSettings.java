/*
 * Checks the builder's two values once and copies them into final fields, so a settings object
 * never holds a negative timeout or interval.
 */
package unnamed;

/** Remote-config settings (FirebaseRemoteConfigSettings): fetch timeout and minimum interval between fetches. */
public final class ConfigSettings {
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public ConfigSettings(ConfigSettingsBuilder builder) {
        // Zero passes both checks: a minimum interval of 0 lets every ConfigProvider.fetch
        // through, while -1 throws with the value in the message.
        if (builder.fetchTimeoutInSeconds < 0) {
            throw new IllegalArgumentException("Fetch connection timeout has to be a non-negative number. " + builder.fetchTimeoutInSeconds + " is an invalid argument");
        }
        if (builder.minimumFetchIntervalInSeconds < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + builder.minimumFetchIntervalInSeconds + " is an invalid argument");
        }
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }
}
