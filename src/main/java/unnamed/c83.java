package unnamed;

import kotlin.reflect.KClass;

/** The qualified name of a Kotlin class (null for local and anonymous classes). */
public final class c83 {
    private c83() {
    }

    public static String h(KClass kClass) {
        return kClass.getQualifiedName();
    }
}
