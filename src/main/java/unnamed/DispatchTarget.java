package unnamed;

/** Where a typed handler dispatches to. */
public interface DispatchTarget {
}
