/*
 * Finds a JSON adapter for a type and annotation set by asking factories in order, the builder's
 * custom ones first and then five built-ins, and taking the first non-null result. Hits are read
 * from a shared cache guarded by its own monitor. Each thread keeps a lookup chain, so a nested
 * request for a key already being resolved gets that in-progress lookup back, which lets
 * self-referential types resolve.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class JsonAdapterRegistry {
    /**
     * Consulted in this order after any custom factories, so a later one is asked only when
     * earlier ones return null.
     */
    public static final ArrayList<AdapterFactory> BUILTIN_FACTORIES;
    public final LinkedHashMap<Object, JsonValueAdapter> adapterCache;
    public final List<AdapterFactory> factories;
    /**
     * One chain per thread, so recursion tracking never mixes lookups from different threads.
     */
    public final ThreadLocal<AdapterLookupChain> lookupChain;

    static {
        ArrayList<AdapterFactory> builtins = new ArrayList<>(5);
        BUILTIN_FACTORIES = builtins;
        builtins.add(StandardAdapterFactory.INSTANCE);
        builtins.add(CollectionAdapterFactory.INSTANCE);
        builtins.add(ContainerAdapterFactories.MAP_FACTORY);
        builtins.add(ContainerAdapterFactories.ARRAY_FACTORY);
        builtins.add(ClassAdapterFactory.INSTANCE);
    }

    public JsonAdapterRegistry(RegistryBuilder builder) {
        int customCount = builder.factories.size();
        List<AdapterFactory> builtins = JsonAdapterRegistry.BUILTIN_FACTORIES;
        ArrayList<AdapterFactory> all = new ArrayList<>(customCount + builtins.size());
        all.addAll(builder.factories);
        all.addAll(builtins);
        this.factories = Collections.unmodifiableList(all);
        this.lookupChain = new ThreadLocal<>();
        this.adapterCache = new LinkedHashMap<>();
    }

    public JsonValueAdapter adapter(Type type, Set annotations) {
        return this.lookupAdapter(type, annotations, null);
    }

    public JsonValueAdapter lookupAdapter(Type type, Set annotations, String fieldName) {
        if (type == null) {
            throw new NullPointerException("type == null");
        }
        if (annotations == null) {
            throw new NullPointerException("annotations == null");
        }
        Type canonical = TypeUtils.canonicalize(type);
        // Example: String with no annotations keys on the canonical type alone; with one
        // annotation the key is a two-element list, matched on both type and set.
        Object cacheKey = annotations.isEmpty() ? canonical : Arrays.asList(new Object[]{canonical, annotations});
        synchronized (this.adapterCache) {
            JsonValueAdapter cached = this.adapterCache.get(cacheKey);
            if (cached != null) {
                return cached;
            }
        }
        AdapterLookupChain chain = this.lookupChain.get();
        if (chain == null) {
            chain = new AdapterLookupChain(this);
            this.lookupChain.set(chain);
        }
        List lookups = chain.callLookups;
        int lookupCount = lookups.size();
        // A lookup already in progress for this key (recursive type) is reused.
        JsonValueAdapter adapterFromCall = null;
        for (int i = 0; i < lookupCount; ++i) {
            AdapterLookup lookup = (AdapterLookup) lookups.get(i);
            if (lookup.cacheKey.equals(cacheKey)) {
                chain.stack.add(lookup);
                // Returns the finished adapter if one is recorded, otherwise the lookup itself as
                // a placeholder.
                adapterFromCall = lookup.adapter != null ? lookup.adapter : lookup;
                break;
            }
        }
        if (adapterFromCall != null) {
            // Pops the entry just pushed, keeping the stack balanced.
            chain.pop(false);
            return adapterFromCall;
        }
        // Registered before any factory runs, so a factory that asks for the same key again gets
        // this lookup back.
        AdapterLookup newLookup = new AdapterLookup(canonical, fieldName, cacheKey);
        lookups.add(newLookup);
        chain.stack.add(newLookup);
        JsonValueAdapter result = null;
        try {
            try {
                int factoryCount = this.factories.size();
                for (int i = 0; i < factoryCount; ++i) {
                    result = this.factories.get(i).create(canonical, annotations, this);
                    // Records the result on the stack top, which is this lookup again because each
                    // nested call pops what it pushed.
                    if (result != null) {
                        ((AdapterLookup) chain.stack.getLast()).adapter = result;
                        break;
                    }
                }
                if (result == null) {
                    throw new IllegalArgumentException("No JsonAdapter for " + TypeUtils.describe(canonical, annotations));
                }
            } catch (IllegalArgumentException e) {
                // Adds the lookup stack to the message; the outer catch still pops before
                // rethrowing.
                throw chain.exceptionWithLookupStack(e);
            }
        } catch (Throwable e) {
            chain.pop(false);
            throw e;
        }
        // Success pops with true; the failure paths above pop with false.
        chain.pop(true);
        return result;
    }
}
