package unnamed;

/**
 * Mutable holder for one ConfigItem; config stays null until it is set.
 */
public final class ConfigHolder {
    public ConfigItem config;
}
