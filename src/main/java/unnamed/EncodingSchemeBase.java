package unnamed;

/**
 * Base of a fixed symbol size of a two-dimensional code: seven size figures and a shape flag,
 * with the block length per index and the number of blocks given by each size.
 */
public abstract class EncodingSchemeBase {
    public final int[] sizes;
    public final boolean flag;

    public EncodingSchemeBase(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, boolean flag) {
        this.sizes = new int[]{first, second, third, fourth, fifth, sixth, seventh};
        this.flag = flag;
    }

    public abstract int getBitsForLength(int index);

    public abstract int getMaxLength();
}
