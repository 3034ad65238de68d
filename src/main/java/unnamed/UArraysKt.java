package unnamed;

/**
 * Helpers over unsigned int arrays (stored as int[]).
 */
public final class UArraysKt {
    private UArraysKt() {
    }

    public static boolean contains(int[] values, int element) {
        for (int value : values) {
            if (value == element) {
                return true;
            }
        }
        return false;
    }
}
