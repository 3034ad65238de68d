/*
 * Yields the iterable's value exactly once, after which hasNext is false. Removal is not
 * overridden, so remove throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the single value of an ObjectIterable once. */
public final class ObjectIterator implements Iterator {
    private final ObjectIterable iterable;
    private boolean done;

    public ObjectIterator(ObjectIterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        // A second call to next throws, as the Iterator contract requires.
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        // The value is read when next runs, not when the iterator is made.
        return iterable.value;
    }
}
