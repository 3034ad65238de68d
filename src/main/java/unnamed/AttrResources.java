/*
 * Holds three public static int arrays as shared constants; nothing in this class reads or changes
 * them.
 */
package unnamed;

public abstract class AttrResources {
    public static final int[] styleableAttrs = {16842755, 2130968588, 2130969089, 2130969090, 2130970046};
    public static final int[] chipAttrs = {2130969727};
    public static final int[] indicatorAttrs = {2130969312};
}
