package unnamed;

/** Names one kind of value kept per serial descriptor in a schema cache. */
public final class CacheKey {
    /** The alternative JSON names of a descriptor's elements. */
    public static final CacheKey JSON_NAMES = new CacheKey();
}
