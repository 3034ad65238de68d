package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * One view model initializer: the class it builds (modelClass) and the function building it from
 * the creation extras (factory).
 */
public final class ModelInitializer {
    public final KClass modelClass;
    public final Function1 factory;

    public ModelInitializer(KClass modelClass, Function1 factory) {
        this.modelClass = modelClass;
        this.factory = factory;
    }
}
