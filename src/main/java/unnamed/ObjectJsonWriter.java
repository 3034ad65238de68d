/*
 * Builds one Gson from the adapters, naming strategy and flags, and one JsonWriter over out. write
 * serialises each value into that same JsonWriter, and finish flushes it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.Map;

/** Writes objects as JSON to a writer, with the adapters and naming of a JsonCodec. */
public final class ObjectJsonWriter {
    public final Writer out;
    private final Gson gson;
    private final JsonWriter jsonWriter;

    public ObjectJsonWriter(Writer out, Map<Type, Object> adapters, FieldNamingStrategy naming, boolean formatting, boolean serializeNulls) {
        this.out = out;
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(naming);
        // Each adapter is registered for its exact type. Gson throws IllegalArgumentException for
        // an object that is not a serializer, deserializer, instance creator or TypeAdapter.
        for (Map.Entry<Type, Object> entry : adapters.entrySet()) {
            builder.registerTypeAdapter(entry.getKey(), entry.getValue());
        }
        if (formatting) {
            builder.setPrettyPrinting();
        }
        if (serializeNulls) {
            builder.serializeNulls();
        }
        this.gson = builder.create();
        this.jsonWriter = new JsonWriter(out);
        // toJson is given this JsonWriter, so the writer's own indent governs the layout; this
        // setIndent, not the builder's pretty printing, makes the output indented.
        if (formatting) {
            jsonWriter.setIndent("  ");
        }
        jsonWriter.setSerializeNulls(serializeNulls);
    }

    public void write(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            // The runtime class is passed, so the fields of a subclass are written, not only those
            // of a declared supertype.
            gson.toJson(value, value.getClass(), jsonWriter);
        }
    }

    /** Ends the output: everything written so far reaches the writer. */
    public void finish() throws IOException {
        // Flushing does not close out; the caller still owns it and closes it.
        jsonWriter.flush();
    }
}
