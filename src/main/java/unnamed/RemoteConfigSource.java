package unnamed;

/** An object whose properties are remote-config values (each delegated to a PreferenceProperty bound to it). */
public interface RemoteConfigSource {
}
