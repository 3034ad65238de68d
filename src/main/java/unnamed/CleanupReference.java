/*
 * Phantom reference that pairs a CleanableResource with its cleanup and the shared set of pending
 * references.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference<CleanableResource> {
    public final Runnable  cleanup;
    public final Set<CleanupReference> pending;

    public CleanupReference(CleanableResource r, ReferenceQueue<? super CleanableResource> q,
                                           Set<CleanupReference> pending, CleanupAction cleanup) {
        // Once the resource is only phantom reachable, the collector enqueues this reference on q.
        super(r, q);
        this.pending = pending;
        this.cleanup = cleanup;
    }
}
