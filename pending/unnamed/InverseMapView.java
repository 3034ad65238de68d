/*
 * Presents an ArrayBiMap with keys and values swapped, holding only a reference to it. Lookups,
 * iteration and size read the backing map's arrays and tables directly, and inverse() hands back
 * that same backing map. Serialization writes a replacement form that holds the backing map, and
 * direct deserialization of the view is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.function.BiConsumer;

public final class InverseMapView extends BiMapBase {
    public final ArrayBiMap backingMap;

    public InverseMapView(ArrayBiMap backingMap) {
        this.backingMap = backingMap;
    }

    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        // Java deserialization calls this hook, so any stream that encodes the view itself is
        // rejected; only the form from writeReplace is accepted.
        throw new InvalidObjectException("Use InverseSerializedForm");
    }

    @Override
    public final BiMapBase inverse() {
        return this.backingMap;
    }

    @Override
    public final ReadOnlySet createEntrySet() {
        return new InverseEntrySet(this);
    }

    @Override
    public final ReadOnlySet createKeySet() {
        return new KeySetView(this, 0);
    }

    @Override
    public final void forEach(BiConsumer consumer) {
        // getClass throws NullPointerException on a null consumer before the backing map is
        // touched.
        consumer.getClass();
        this.backingMap.forEach(new ConsumerAdapter(consumer, 2));
    }

    // Looks the given value up in the backing map's value table and returns its key.
    @Override
    public final Object get(Object value) {
        if(value == null) {
            return null;
        }
        ArrayBiMap map = this.backingMap;
        // With no value table there is nothing to search, and the method returns null.
        if(map.valueTable != null) {
            // The mixed hash is masked down to a bucket index, and entries whose values share that
            // bucket are chained through nextInValueBucket.
            int bucket = KeyResolver.mixHash(value.hashCode()) & map.mask;
            for(BiMapEntry entry = map.valueTable[bucket]; entry != null; entry = entry.nextInValueBucket()) {
                if(value.equals(entry.value)) {
                    return entry.key;
                }
            }
        }
        return null;
    }

    @Override
    public final int size() {
        return this.backingMap.entries.length;
    }

    @Override
    public Object writeReplace() {
        return new InverseSerializedForm(this.backingMap);
    }
}
