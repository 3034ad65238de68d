package unnamed;

import java.util.AbstractList;

/** Base of the message lists: mutable until made immutable. */
public abstract class AbstractImmutableList extends AbstractList<Object> {
    public boolean mutable = true;
}
