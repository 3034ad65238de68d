/*
 * Walks an IndexedList by position, fetching each entry with a fixed kind, and supports removing
 * the entry last returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ItemIterator implements Iterator {
    public int index;
    public final IndexedList source;

    public int size;
    public boolean canRemove;
    public final int kind;

    public ItemIterator(IndexedList source, int kind) {
        this.source = source;
        this.canRemove = false;
        this.kind = kind;
        // The size is taken once here and kept in step only by remove, so changes made to the list
        // by other means are not seen.
        this.size = source.getSize();
    }

    @Override
	public final boolean hasNext() {
        return index < size;
    }

    @Override
	public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();

        int index = this.index;
        int kind = this.kind;
        Object item = source.getEntry(index, kind);

        this.index++;
        canRemove = true;
        return item;
    }

    @Override
	public final void remove() {
        if (!canRemove) throw new IllegalStateException();

        // Stepping index and size back means the entry that shifts into the removed slot is
        // returned by the next call; canRemove allows one removal per next.
        final int index = -- this.index;
        size --;
        canRemove = false;
        source.removeAt(index);
    }
}
