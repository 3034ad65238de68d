/*
 * Iterates an ArrayBackedMap by slot index, returning an entry, a key or a value per slot
 * depending on kind. The constructor snapshots the map's modCount and calls the inherited
 * moveToNext before the first next. Each next checks for modification, rejects an index at or past
 * the map's length, records the returned slot in lastIndex, advances and calls moveToNext again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class MapIterator extends BaseMapIterator implements Iterator, IteratorMarker {
    // 0 iterates entries, 1 keys, anything else values
    public final int kind;

    public MapIterator(ArrayBackedMap map, int kind) {
        super(0);
        this.kind = kind;
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        // -1 means no element has been returned yet.
        lastIndex = -1;
        // Snapshot taken at construction; each next calls checkForComodification before reading.
        expectedModCount = map.modCount;
        moveToNext();
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                checkForComodification();
                int index = this.index;
                ArrayBackedMap map = (ArrayBackedMap) this.map;
                if (index >= map.length) {
                    throw new NoSuchElementException();
                }
                this.index = index + 1;
                this.lastIndex = index;
                // The entry is built from the map and the slot index, not from a copied key and
                // value.
                ArrayMapEntry entry = new ArrayMapEntry(map, index);
                moveToNext();
                return entry;
            }
            case 1: {
                checkForComodification();
                int index = this.index;
                ArrayBackedMap map = (ArrayBackedMap) this.map;
                if (index >= map.length) {
                    throw new NoSuchElementException();
                }
                this.index = index + 1;
                this.lastIndex = index;
                Object key = map.keys[index];
                moveToNext();
                return key;
            }
            default: {
                checkForComodification();
                int index = this.index;
                ArrayBackedMap map = (ArrayBackedMap) this.map;
                if (index >= map.length) {
                    throw new NoSuchElementException();
                }
                this.index = index + 1;
                this.lastIndex = index;
                Object[] values = map.values;
                // checkNotNull throws instead of indexing when the values array is null.
                Intrinsics.checkNotNull(values);
                Object value = values[this.lastIndex];
                moveToNext();
                return value;
            }
        }
    }
}
