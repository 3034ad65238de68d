package unnamed;

import java.util.RandomAccess;

/**
 * Marks immutable lists that support fast indexed access, and adds no members.
 */
public abstract class ImmutableRandomAccessList extends AbstractImmutableList implements RandomAccess, MarkableList {
}
