package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON configuration: type adapters by type, how field names are written, whether the output is
 * indented, and whether null fields are written.
 */
public final class JsonCodec {
    public final Map<Type, Object> adapters;
    public final FieldNamingStrategy naming;
    public final boolean formatting;
    public final boolean options;

    public JsonCodec() {
        this(new LinkedHashMap<>(), FieldNamingPolicy.IDENTITY, false, false);
    }

    public JsonCodec(Map<Type, Object> adapters, FieldNamingStrategy naming, boolean formatting, boolean options) {
        this.adapters = adapters;
        this.naming = naming;
        this.formatting = formatting;
        this.options = options;
    }
}
