package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator that works out its next value on demand (Kotlin's AbstractIterator). state: 0 not
 * computed yet, 1 {@link #nextValue} ready, 2 finished, 3 failed while computing. A subclass either
 * overrides {@link #computeNext()} (setting nextValue and state 1, or state 2) or overrides
 * hasNext/next itself.
 */
public abstract class BaseIterator<T> implements Iterator<T> {
    public int state;
    public T nextValue;

    /** Without an override there is nothing to yield. */
    public void computeNext() {
        state = 2;
    }

    @Override
    public boolean hasNext() {
        if (state == 3) {
            throw new IllegalStateException("Failed requirement.");
        }
        if (state == 0) {
            state = 3;
            computeNext();
        }
        return state == 1;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        return nextValue;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
