// Stand-in for the special-effects controller that R8 renamed f in the copied fragment code: b holds
// the pending operations, c the running ones.
package androidx.fragment.app;

import java.util.ArrayList;

public final class f {
    public final ArrayList<a0> b = new ArrayList<>();
    public final ArrayList<a0> c = new ArrayList<>();

    // The container the effects run in (hubs: DispatchRunnable2 case 10).
    public android.view.ViewGroup a;
}
