package unnamed;

public final class ByteSerializer implements ValueSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);

    @Override
    public final Byte deserialize(ValueDecoder decoder) {
        Checks.requireParam(decoder, "decoder");
        // The byte is boxed back into a Byte for callers that want an object.
        return Byte.valueOf(decoder.readByte());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Any Number is accepted and narrowed to a byte, so 300 is written as 44.
        byte byteValue = ((Number) value).byteValue();
        Checks.requireParam(encoder, "encoder");
        encoder.writeByte(byteValue);
    }
}
