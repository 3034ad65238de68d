/*
 * Encoding scheme whose bit count per length index is 156 up to index 8 and 155 above it, with a
 * maximum length of 10. The eight constructor values pass unchanged to the base class.
 */
package unnamed;

public final class ShortEncodingScheme extends EncodingSchemeBase {
    @Override
    public final int getBitsForLength(int index) {
        return index <= 8 ? 156 : 155;
    }

    @Override
    public final int getMaxLength() {
        return 10;
    }

    public ShortEncodingScheme(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, boolean flag) {
        super(first, second, third, fourth, fifth, sixth, seventh, flag);
    }
}
