package unnamed;

import java.lang.reflect.Method;

/** Calls a library method found through reflection. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /**
     * Invokes method on receiver (null for a static method) with args. A missing method or a failing
     * call gives null.
     */
    public static Object invokeMethod(Class<?> owner, Object receiver, Method method, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            Object target = owner.isInstance(receiver) ? receiver : null;
            return method.invoke(target, args);
        } catch (Exception e) {
            return null;
        }
    }
}
