/*
 * A kotlinx.serialization serializer for a single byte. It reuses the descriptor of the library's
 * built-in Byte serializer and maps values straight to decodeByte and encodeByte, and one shared
 * INSTANCE is exposed.
 */
package unnamed;

import kotlin.jvm.internal.ByteCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    /**
     * The descriptor is taken from the built-in serializer, so it matches the standard Byte one.
     */
    public static final SerialDescriptor descriptor = BuiltinSerializersKt.serializer(ByteCompanionObject.INSTANCE).getDescriptor();

    @Override
    public final Byte deserialize(Decoder decoder) {
        Checks.requireParam(decoder, "decoder");
        return Byte.valueOf(decoder.decodeByte());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed with byteValue, so 300 is encoded as 44.
        byte byteValue = ((Number) value).byteValue();
        Checks.requireParam(encoder, "encoder");
        encoder.encodeByte(byteValue);
    }
}
