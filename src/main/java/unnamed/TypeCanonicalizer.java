package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/** Puts reflection types into one comparable form and names them, handing on to Gson's {@code $Gson$Types}. */
public final class TypeCanonicalizer {
    private TypeCanonicalizer() {
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    /** Primitive types cannot be type arguments. */
    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class<?> && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException("Unexpected primitive " + type + ". Use the boxed type.");
        }
    }

    public static String typeName(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
