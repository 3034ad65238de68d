/*
 * A byte array with a position, either newly allocated at zero or wrapping an existing array at a
 * given offset.
 */
package unnamed;

public final class ByteSink {
    public final byte[] data;
    public int position;

    public ByteSink(int i) {
        this.data = new byte[i];
        position = 0;
    }

    public ByteSink(byte[] bArr, int i) {
        this.data = bArr;
        this.position = i;
    }
}
