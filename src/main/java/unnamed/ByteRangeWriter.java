/*
 * Token that writes a run of bytes from a shared data array, given by start and length, into a bit
 * stream. Each byte is written as 8 bits, and headers made of a 5-bit marker of 31 plus a length
 * field precede the data.
 */
package unnamed;

public final class ByteRangeWriter extends EncodedToken {
    public final short length;
    public final short start;

    public ByteRangeWriter(EncodedToken previous, int i, int i2) {
        super(previous);
        // Both values are narrowed to short, so values above 32767 wrap.
        this.start = (short) i;
        this.length = (short) i2;
    }

    @Override
    public final void write(BitWriter bitWriter, byte[] dataBytes) {
        short count;
        for (int i = 0; i < (count = this.length); i++) {
            // A length header precedes the first byte, and also byte 31 when the run is split into two short segments
            if (i == 0 || (i == 31 && count <= 62)) {
                bitWriter.writeBits(31, 5);
                short total = this.length;
                // Runs over 62 bytes get a single header whose 16-bit field holds length minus 31;
                // for example, length 100 writes 31, then 69, then all 100 bytes.
                if (total > 62) {
                    bitWriter.writeBits(total - 31, 16);
                } else if (i == 0) {
                    // For a 40-byte run, the first header's field is 31 and the header before byte
                    // 31 carries 9.
                    bitWriter.writeBits(Math.min(total, 31), 5);
                } else {
                    bitWriter.writeBits(total - 31, 5);
                }
            }
            bitWriter.writeBits(dataBytes[this.start + i], 8);
        }
    }

    public final String toString() {
        short s = this.length;
        short s2 = this.start;
        int i = s2 + s;
        StringBuilder sb = new StringBuilder();
        sb.append('<');
        sb.append((int) s2);
        sb.append("::");
        // Prints the inclusive range, so start 10 with length 5 gives <10::14>.
        sb.append(i - 1);
        sb.append('>');
        return sb.toString();
    }
}
