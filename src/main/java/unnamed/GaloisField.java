/*
 * Exponent and logarithm tables for a field of size elements, where size is a power of two, built
 * from the given primitive value. Several preset fields are provided, and multiplication is done
 * by adding logs and looking up the exponent.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField AZTEC_DATA_6 = new GaloisField(67, 64, 1);
    public static final GaloisField AZTEC_PARAM = new GaloisField(19, 16, 1);
    public static final GaloisField QR_CODE_FIELD_256 = new GaloisField(285, 256, 0);
    public static final GaloisField DATA_MATRIX_FIELD_256 = new GaloisField(301, 256, 1);
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GenericGFPoly zeroPoly;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            // Each step doubles x. When x reaches size, it is reduced by XOR with primitive and
            // masked to the field. In QR_CODE_FIELD_256, 128 doubles to 256, and (256 ^ 285) & 255
            // = 29, so expTable[8] = 29.
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Only exponents 0 to size-2 are recorded, matching the modulo size-1 in multiply.
        // logTable[0] stays 0 and is never read, because multiply handles zero separately.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zeroPoly = new GenericGFPoly(this, new int[]{0});
    }

    public final int multiply(int x, int y) {
        if (x != 0 && y != 0) {
            // Example in the 256-element QR field: multiply(2, 128) adds logs 1 + 7 = 8 and
            // returns expTable[8] = 29. The sum wraps modulo size-1.
            return this.expTable[(this.logTable[x] + this.logTable[y]) % (this.size - 1)];
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return ProductTypes.appendSize(sb, this.size, ')');
    }
}
