/*
 * Read-only Collection over an int array whose ints stand for UInt values. Every mutating method
 * throws UnsupportedOperationException. The queries work directly on the array given to the
 * constructor, which is kept without copying, so later writes to that array show up in size,
 * contains, iteration and toString.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyUIntArray implements Collection, KMappedMarker {
    public final int[] values;

    public ReadOnlyUIntArray(int[] array) {
        this.values = array;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z;
        // Only UInt arguments are searched, by their data int; any other object, a plain Integer
        // included, gives false.
        if (obj instanceof UInt) {
            z = UArraysKt.contains(values, ((UInt) obj).data);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Checks.checkNotNullParameter(collection, "elements");
        // An empty argument always counts as contained. Otherwise each element must be a UInt
        // found in the array: {UInt 3} against [1, 2, 3] is true, but {Integer 3} is false. The
        // first failure returns at once.
        if (collection.isEmpty()) {
            return true;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            boolean z2 = false;
            if (next instanceof UInt) {
                z2 = UArraysKt.contains(values, ((UInt) next).data);
            }
            if (!z2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if ((obj instanceof ReadOnlyUIntArray) && Checks.areEqual(values, ((ReadOnlyUIntArray) obj).values)) {
            z = true;
        } else {
            z = false;
        }

        return z;
    }

    @Override
    public final int hashCode() {
        // The hash is computed from the array contents.
        return Arrays.hashCode(values);
    }

    @Override
    public final boolean isEmpty() {
        return values.length == 0;
    }

    @Override
    public final Iterator iterator() {
        // Iteration runs through UIntIterator over the same array, so it sees the current values.
        return new UIntIterator(values);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return values.length;
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the raw signed ints, so a stored -1 appears as -1 and not in
        // unsigned form.
        return "UIntArray(storage=" + Arrays.toString(values) + ")";
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Checks.checkNotNullParameter(objArr, "array");
        return CollectionToArray.toArrayTyped(this, objArr);
    }
}
