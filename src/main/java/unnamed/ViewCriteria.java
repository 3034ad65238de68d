package unnamed;

/**
 * Tests a child's extent against its parent's. flags holds, in four groups of four bits, which
 * outcomes are allowed when comparing childStart with parentStart (bits 0-2), childStart with
 * parentEnd (bits 4-6), childEnd with parentStart (bits 8-10) and childEnd with parentEnd
 * (bits 12-14); in each group bit 0 means greater, bit 1 equal and bit 2 less. A group with no
 * bits set is not tested.
 */
public final class ViewCriteria {
    public static final int GT = 1;
    public static final int EQ = 2;
    public static final int LT = 4;

    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int a, int b) {
        if (a > b) {
            return GT;
        }
        return a == b ? EQ : LT;
    }

    private boolean allowed(int shift, int a, int b) {
        int group = (flags >> shift) & 7;
        return group == 0 || (group & compare(a, b)) != 0;
    }

    public boolean matches() {
        return allowed(0, childStart, parentStart)
                && allowed(4, childStart, parentEnd)
                && allowed(8, childEnd, parentStart)
                && allowed(12, childEnd, parentEnd);
    }
}
