package unnamed;

import java.util.Collection;

/**
 * toArray for hand-written collections, handing on to Kotlin's own implementation.
 */
public final class CollectionToArray {
    private CollectionToArray() {
    }

    public static Object[] toArray(Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] toArrayTyped(Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }
}
