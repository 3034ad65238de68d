package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

/**
 * Per-class store of a MultiPurposeHandler serializer cache (type 4): the first get for a class
 * asks the handler's function for that class's serializer and keeps it.
 */
public final class ServiceRegistry extends ClassValue<CacheEntry> {
    public final MultiPurposeHandler cache;

    public ServiceRegistry(MultiPurposeHandler cache) {
        this.cache = cache;
    }

    @Override
    protected CacheEntry computeValue(Class<?> type) {
        Object serializer = ((Function1) this.cache.primary).invoke(JvmClassMappingKt.getKotlinClass(type));
        return new CacheEntry((KSerializer) serializer);
    }
}
