/*
 * Converts a MapValue by delegating to a generic map serializer built around ElementSerializer,
 * and wraps the decoded map in a new MapValue on the way back. One shared INSTANCE and a fixed
 * MapDescriptor are created once in the static initializer.
 */
package unnamed;

import java.util.Map;

public final class MapSerializer implements ValueSerializer {
    public static final MapSerializer INSTANCE;
    public static final MapDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerializerChecks.checkDecoder(decoder);
        StringCompanion companion = StringCompanion.INSTANCE;
        Map map = (Map)Serializers.mapSerializer(ElementSerializer.INSTANCE).deserialize(decoder);
        return new MapValue(map);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The cast runs before the encoder check, so a value of the wrong type fails with
        // ClassCastException first.
        MapValue mapValue = (MapValue)value;
        SerializerChecks.checkEncoder(encoder);
        StringCompanion companion = StringCompanion.INSTANCE;
        Serializers.mapSerializer(ElementSerializer.INSTANCE).serialize(encoder, mapValue);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    public MapSerializer() {
    }

    static {
        INSTANCE = new MapSerializer();
        descriptor = MapDescriptor.INSTANCE;
    }
}
