package unnamed;

/**
 * The layouts a data-binding layout includes: for a slot holding a ViewGroup, the names and ids of
 * the layouts included in it and the slots their bindings go to.
 */
public final class ProcessingState {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public ProcessingState(int bindingCount) {
        this.layouts = new String[bindingCount][];
        this.indexes = new int[bindingCount][];
        this.layoutIds = new int[bindingCount][];
    }

    public void addIncludes(int index, int[] includeIndexes, int[] includeLayoutIds, String[] includeLayouts) {
        this.layouts[index] = includeLayouts;
        this.indexes[index] = includeIndexes;
        this.layoutIds[index] = includeLayoutIds;
    }
}
