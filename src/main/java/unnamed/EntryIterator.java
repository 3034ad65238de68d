/*
 * Wraps an iterator over map entries so that callers can read but not change the map. Each entry
 * is handed out as a ReadOnlyEntry, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Map;

public final class EntryIterator implements Iterator, KMappedMarker {
    private final java.util.Iterator<Map.Entry<Object, Object>> delegate;
    /**
     * Holds the same iterator as delegate: hasNext reads delegate, next reads itr.
     */
    final java.util.Iterator<Map.Entry<Object, Object>> itr;

    public EntryIterator(java.util.Iterator<? extends Map.Entry<Object, Object>> itr) {
        this.itr = (java.util.Iterator)itr;
        this.delegate = (java.util.Iterator)itr;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        // Wraps each entry in a new object, so repeated calls never hand out the underlying
        // Map.Entry.
        return new ReadOnlyEntry(this.itr.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
