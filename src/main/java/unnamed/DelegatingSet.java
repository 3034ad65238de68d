/*
 * Set view over the given collection, with all behaviour inherited from DelegatingCollection and
 * no members of its own.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class DelegatingSet extends DelegatingCollection implements Set {
    public DelegatingSet(Collection<Object> delegate) {
        super(delegate);
        Checks.checkNotNullParameter(delegate, "delegate");
    }
}
