/*
 * Accumulates ints in a growable array. size counts the slots in use, and build returns a copy
 * trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends PrimitiveArrayAccumulator {
    public int[] values;
    public int size;

    @Override
    public final Object build() {
        int[] result = Arrays.copyOf(this.values, this.size);
        NullChecks.checkNotNullExpression(result, "copyOf(this, newSize)");
        return result;
    }

    /**
     * Grows to the larger of the requested capacity and double the current length. At length 4, a
     * request for 5 gives 8 and a request for 20 gives 20; from length 0 the request itself is
     * used. The copy keeps existing values.
     */
    @Override
    public final void ensureCapacity(int requiredCapacity) {
        int[] currentValues = this.values;
        if (currentValues.length < requiredCapacity) {
            int currentLength = currentValues.length;
            int newCapacity = currentLength * 2;

            if (requiredCapacity < newCapacity) {
                requiredCapacity = newCapacity;
            }
            int[] result = Arrays.copyOf(this.values, requiredCapacity);
            NullChecks.checkNotNullExpression(result, "copyOf(this, newSize)");
            this.values = result;
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
