/*
 * Wraps one target used in two ways, as a Long operand for a() or as a SearchBar for touch
 * exploration changes.
 */
package unnamed;

import com.google.android.material.search.SearchBar;

public final class SearchBarTouchListener implements com.applovin.impl.we.a, TouchExplorationListener {

    public final Object target;

    public SearchBarTouchListener(Object target) {
        this.target = target;
    }

    @Override
    public Object a(Object obj) {
        // target must be a Long here, or the cast throws.
        return com.applovin.impl.ye.c((Long) target, (Long) obj);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        // target must be a SearchBar here.
        SearchBar.p((SearchBar) target, z);
    }

}
