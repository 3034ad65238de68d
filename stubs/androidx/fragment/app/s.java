// Stand-in for the FragmentManager state that R8 renamed in the copied library code: D is the queue of
// requests launched by fragments (oldest first), c the store of the manager's fragments.
package androidx.fragment.app;

import java.util.ArrayDeque;

public final class s {
    public final ArrayDeque<Object> D = new ArrayDeque<>();
    public final x c = new x();
}
