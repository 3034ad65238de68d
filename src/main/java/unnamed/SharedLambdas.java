package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** Lambdas shared by the JSON value classes. */
public final class SharedLambdas {
    private SharedLambdas() {
    }

    /** Makes the serializer of the JSON null value (an object serializer over the one instance). */
    public static final Function0<KSerializer<NullValueSingleton>> nullSerializer =
            () -> new ObjectSerializer<>(NullValueSingleton.class.getName(), NullValueSingleton.INSTANCE);
}
