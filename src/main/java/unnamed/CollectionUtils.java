package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin collection functions under the name the files call them by; hands on to {@link CollectionsKt}. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
