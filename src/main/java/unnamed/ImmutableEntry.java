/*
 * Read-only key/value pair that implements Map.Entry. setValue always throws. Equality, hashing
 * and text form come from the key and value, and both may be null.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ImmutableEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only another ImmutableEntry can be equal; other Map.Entry types with the same key
            // and value are not.
            if (!(obj instanceof ImmutableEntry)) {
                return false;
            }
            ImmutableEntry immutableEntry = (ImmutableEntry) obj;
            if (!Checks.areEqual(this.key, immutableEntry.key) || !Checks.areEqual(this.value, immutableEntry.value)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        int valueHash = 0;
        // The hash is 31 * keyHash + valueHash, with null counting as 0. For example, a null key
        // with value "a" gives 97.
        int hashCode = (key == null ? 0 : key.hashCode()) * 31;
        Object value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        return hashCode + valueHash;
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + this.key + ", value=" + this.value + ')';
    }
}
