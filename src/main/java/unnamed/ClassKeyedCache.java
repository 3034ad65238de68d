package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/** A serializer cache keyed by class: the serializer for key, computed once per class. */
public interface ClassKeyedCache {
    KSerializer lookupEntry(KClass key);
}
