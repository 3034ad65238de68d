package unnamed;

/**
 * The block a settings builder is handed to. Kind 17: the remote-config settings block, which sets
 * the minimum fetch interval to the captured value (seconds).
 */
public final class SettingsConfigurer {
    public final Object captured;
    public final int kind;

    public SettingsConfigurer(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    public final void invoke(Object builder) {
        switch (kind) {
            default:
                ComponentWrapper component = (ComponentWrapper) captured;
                ((ConfigSettingsBuilder) builder).minimumFetchIntervalInSeconds = ((Number) component.target).longValue();
        }
    }
}
