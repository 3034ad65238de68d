package unnamed;

import kotlinx.serialization.KSerializer;

/** One cached serializer (null when the class has none). */
public final class CacheEntry {
    public final KSerializer value;

    public CacheEntry(KSerializer value) {
        this.value = value;
    }
}
