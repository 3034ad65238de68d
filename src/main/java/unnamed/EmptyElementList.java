/*
 * A single shared empty read-only list: size is 0, get throws for every index, and readResolve
 * makes deserialization return INSTANCE.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The one shared empty, read-only list (of annotations, elements and the like).
 */
public final class EmptyElementList extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyElementList INSTANCE = new EmptyElementList();

    private EmptyElementList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    /**
     * Swaps any deserialized copy for INSTANCE, so deserializing never leaves a second instance in
     * use and identity checks against INSTANCE hold.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
