package unnamed;

/** The callback a Config hands back to its owner. */
public final class ConfigOwnerCallback {
    public final ConfigOwner owner;

    public ConfigOwnerCallback(ConfigOwner owner) {
        this.owner = owner;
    }
}
