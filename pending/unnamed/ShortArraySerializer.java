/*
 * Adapts short arrays to a generic primitive-array serializer. Decoding feeds each short into a
 * ShortArrayAccumulator by index, encoding walks the array in order through the ElementEncoder,
 * and element sizes come straight from the array length.
 */
package unnamed;

public final class ShortArraySerializer extends PrimitiveArrayType {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortElementSerializer.INSTANCE);

    public ShortArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object value) {
        short[] shorts = (short[]) value;
        Checks.checkNotNullParameter(shorts, "<this>");
        return shorts.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object value, boolean flag) {
        // The accumulator is used as an append cursor: position 3 stores the element at buffer[3]
        // and leaves position at 4.
        ShortArrayAccumulator builder = (ShortArrayAccumulator) value;
        Checks.checkNotNullParameter(builder, "builder");
        short element = decoder.readShortElement(this.descriptor, index);
        // ensureRoom runs before the write so that buffer[position] is inside the array.
        ArrayBuilders.ensureRoom(builder);
        short[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = element;
    }

    @Override
    public final Object toBuilder(Object value) {
        short[] shorts = (short[]) value;
        Checks.checkNotNullParameter(shorts, "<this>");
        ShortArrayAccumulator accumulator = new ShortArrayAccumulator();
        // The accumulator adopts the given array, and position starts at its length, so decoded
        // elements go after the existing ones.
        accumulator.buffer = shorts;
        accumulator.position = shorts.length;
        accumulator.ensureCapacity(10);
        return accumulator;
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object value, int size) {
        short[] content = (short[]) value;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(content, "content");
        // Only the first size elements are written, so size must not exceed content.length or the
        // loop throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            encoder.writeShortElement(this.descriptor, index, content[index]);
        }
    }
}
