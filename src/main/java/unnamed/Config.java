package unnamed;

/** A configuration value: a scale, an enabled flag, an optional extra and the owner's callback. */
public final class Config {
    public final double scale;
    public final boolean enabled;
    public final Object extra;
    public final ConfigOwnerCallback callback;

    public Config(double scale, boolean enabled, Object extra, ConfigOwnerCallback callback) {
        this.scale = scale;
        this.enabled = enabled;
        this.extra = extra;
        this.callback = callback;
    }

    public Config(double scale, boolean enabled, ConfigOwnerCallback callback) {
        this(scale, enabled, null, callback);
    }
}
