package unnamed;

/** The scope a request of the SDK runs in. */
public interface ScopeConfig {
}
