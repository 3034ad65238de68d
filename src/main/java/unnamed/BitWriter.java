package unnamed;

/** A growable run of bits, written most significant bit first. */
public final class BitWriter {
    private long[] words = new long[4];
    private int size;

    /** Appends the lowest numBits bits of value (0 to 32), highest first. */
    public void writeBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        for (int i = numBits - 1; i >= 0; i--) {
            if (size == words.length * 64) {
                words = java.util.Arrays.copyOf(words, words.length * 2);
            }
            if (((value >> i) & 1) != 0) {
                words[size >> 6] |= 1L << (63 - (size & 63));
            }
            size++;
        }
    }

    public int getSize() {
        return size;
    }

    public boolean get(int index) {
        return (words[index >> 6] & (1L << (63 - (index & 63)))) != 0;
    }
}
