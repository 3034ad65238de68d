package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin class references under the names the screens call them by; hands on to {@link Reflection}. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass of(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass get(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
