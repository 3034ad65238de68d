/*
 * Wraps a map entry so that reads pass through and writes fail. equals, hashCode and toString are
 * the wrapped entry's, so comparison follows that entry's own rules.
 */
package unnamed;

import java.util.Map;

/** A read-only view of a map entry: setValue is not supported. */
public final class ReadOnlyEntry implements Map.Entry<Object, Object> {
    private final Map.Entry<Object, Object> entry;

    public ReadOnlyEntry(Map.Entry<Object, Object> entry) {
        this.entry = entry;
    }

    @Override
    public Object getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        return entry.getValue();
    }

    @Override
    public Object setValue(Object value) {
        // Throws for any value, so the wrapped entry is never changed through this view.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        return entry.equals(other);
    }

    @Override
    public int hashCode() {
        return entry.hashCode();
    }

    @Override
    public String toString() {
        return entry.toString();
    }
}
