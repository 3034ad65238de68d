package unnamed;

import java.util.ArrayList;

import kotlin.reflect.KClass;

/**
 * A serializer cache for generic classes, keyed by class and type-argument list; the answer is a
 * kotlin.Result value (the serializer, or the failure that computing it threw).
 */
public interface ParameterizedCache {
    Object invokeCached(KClass key, ArrayList typeArguments);
}
