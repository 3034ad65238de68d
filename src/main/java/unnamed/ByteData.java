package unnamed;

import java.util.Arrays;

/** An immutable run of bytes written as a length-delimited protobuf field. */
public final class ByteData {
    private final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(bytes, bytes.length);
    }
}
