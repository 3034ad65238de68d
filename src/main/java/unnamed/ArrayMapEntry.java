/*
 * A live view of one slot. Reads and writes go straight to the map's arrays at a fixed index, so a
 * change made here shows in the map, and later writes to that slot show here. equals and hashCode
 * follow the Map.Entry rules.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** The entry in one slot of an {@link ArrayBackedMap}, reading and writing the map's arrays. */
public final class ArrayMapEntry implements Map.Entry<Object, Object> {
    private final ArrayBackedMap map;
    private final int index;

    public ArrayMapEntry(ArrayBackedMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return map.keys[index];
    }

    @Override
    public Object getValue() {
        // The values array may not exist yet; until the first value is stored, every value reads
        // as null.
        return map.values == null ? null : map.values[index];
    }

    @Override
    public Object setValue(Object value) {
        if (map.values == null) {
            // The array is sized to the keys array, so any slot index that is valid for keys is in
            // range.
            map.values = new Object[map.keys.length];
        }
        Object old = map.values[index];
        map.values[index] = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry
                && Objects.equals(((Map.Entry<?, ?>) other).getKey(), getKey())
                && Objects.equals(((Map.Entry<?, ?>) other).getValue(), getValue());
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes. For example, an entry whose key equals its value hashes
        // to 0.
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
