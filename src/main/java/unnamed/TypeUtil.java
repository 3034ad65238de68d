package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/** Reflection type helpers (raw type, equality), handing on to Gson's {@code $Gson$Types}. */
public final class TypeUtil {
    private TypeUtil() {
    }

    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }
}
