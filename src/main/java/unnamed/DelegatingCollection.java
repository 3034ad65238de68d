/*
 * Wraps another collection and forwards every Collection call to it, including equals, hashCode
 * and toString, holding no state of its own besides the delegate reference. Reads and writes go
 * through to the delegate, so a change made through either one shows in both.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/** A collection that hands every call to its delegate. */
public class DelegatingCollection implements Collection {
    /**
     * Not checked for null; a null delegate fails with NullPointerException on the first forwarded
     * call.
     */
    public final Collection<Object> delegate;

    public DelegatingCollection(Collection<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public boolean contains(Object element) {
        return delegate.contains(element);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public Object[] toArray(Object[] array) {
        // Array sizing and filling follow the delegate's own toArray rules.
        return delegate.toArray(array);
    }

    @Override
    public boolean add(Object element) {
        return delegate.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return delegate.remove(element);
    }

    @Override
    public boolean containsAll(Collection elements) {
        return delegate.containsAll(elements);
    }

    @Override
    public boolean addAll(Collection elements) {
        return delegate.addAll(elements);
    }

    @Override
    public boolean removeAll(Collection elements) {
        return delegate.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        return delegate.retainAll(elements);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first; otherwise equality is whatever the delegate's equals says,
        // which keeps it consistent with hashCode below.
        return other == this || delegate.equals(other);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
