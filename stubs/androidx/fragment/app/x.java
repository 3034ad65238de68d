// Stand-in for FragmentManager's fragment store under its R8 name: the fragments a manager holds, found by
// their internal "who" id (c), also among their child fragments.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class x {
    private final List<Fragment> fragments = new ArrayList<>();

    public void add(Fragment fragment) {
        fragments.add(fragment);
    }

    public Fragment c(String who) {
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                Fragment found = fragment.findFragmentByWho(who);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
