package unnamed;

/**
 * A boxed unsigned 32-bit value; data holds its bits as a signed int.
 */
public final class UInt implements Comparable<UInt> {
    public final int data;

    public UInt(int data) {
        this.data = data;
    }

    @Override
    public int compareTo(UInt other) {
        return Integer.compareUnsigned(data, other.data);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UInt && ((UInt) obj).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(data);
    }
}
