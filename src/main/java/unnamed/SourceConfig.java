package unnamed;

/** Where a request of the SDK comes from. */
public interface SourceConfig {
}
