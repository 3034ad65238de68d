package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * One view model initializer: the class it builds (a) and the function building it from the
 * creation extras (b).
 */
public final class ModelInitializer {
    public final KClass a;
    public final Function1 b;

    public ModelInitializer(KClass modelClass, Function1 initializer) {
        this.a = modelClass;
        this.b = initializer;
    }
}
