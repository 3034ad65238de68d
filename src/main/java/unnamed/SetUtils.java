package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's setOf under the name the copies use. */
public final class SetUtils {
    private SetUtils() {
    }

    public static <T> Set<T> of(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
