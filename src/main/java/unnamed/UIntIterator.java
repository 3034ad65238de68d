/*
 * Walks the array from index 0 upward and returns each element as a new UInt. The array is kept
 * without copying, so later writes to it show up in the iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates an unsigned int array, boxing each element as a UInt.
 */
public final class UIntIterator implements Iterator<UInt> {
    private final int[] values;
    private int index;

    public UIntIterator(int[] values) {
        this.values = values;
    }

    @Override
    public boolean hasNext() {
        return index < values.length;
    }

    @Override
    public UInt next() {
        if (index >= values.length) {
            // The message is the index past the end, for example "3" for a three-element array.
            throw new NoSuchElementException(String.valueOf(index));
        }
        return new UInt(values[index++]);
    }
}
