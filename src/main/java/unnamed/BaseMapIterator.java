package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Walks the used slots of an {@link ArrayBackedMap} (Kotlin's MapBuilder.Itr): index is the next
 * used slot, lastIndex the slot last returned (-1 before any), and expectedModCount the map's
 * modCount the walk started from.
 */
public abstract class BaseMapIterator {
    public ArrayBackedMap map;
    public int index;
    public int lastIndex;
    public int expectedModCount;

    protected BaseMapIterator(int index) {
        this.index = index;
        this.lastIndex = -1;
    }

    /** Moves index past unused slots. */
    public final void moveToNext() {
        while (index < map.length && map.presence[index] < 0) {
            index++;
        }
    }

    public final void checkForComodification() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public final boolean hasNext() {
        return index < map.length;
    }

    /** The map is read-only here. */
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
