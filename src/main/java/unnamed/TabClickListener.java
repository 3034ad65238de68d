/*
 * Click callback for the main screen's tabs. The type is fixed at construction: 0 and 1 select
 * ViewPager pages 0 and 1, and any other value selects page 2. Each branch checks its arguments
 * and returns Unit.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabClickListener implements Function1 {
    public final int type;
    public final ActivityMainBinding binding;

    public TabClickListener(ActivityMainBinding mainBinding, int type) {
        this.type = type;
        this.binding = mainBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityMainBinding mainBinding = this.binding;
        int type = this.type;
        View view = (View) obj;
        switch (type) {
            case 0: {
                Checks.checkNotNullParameter(mainBinding, "$this_apply");
                Checks.checkNotNullParameter(view, "it");
                ViewPager viewPager = mainBinding.viewPager;
                // The page changes only when a different page is showing, so tapping the current
                // tab does nothing.
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0);
                }
                return unit;
            }
            case 1: {
                Checks.checkNotNullParameter(mainBinding, "$this_apply");
                Checks.checkNotNullParameter(view, "it");
                ViewPager viewPager = mainBinding.viewPager;
                // Same check as above, for page 1.
                if (viewPager.getCurrentItem() != 1) {
                    viewPager.setCurrentItem(1);
                }
                return unit;
            }
            default: {
                Checks.checkNotNullParameter(mainBinding, "$this_apply");
                Checks.checkNotNullParameter(view, "it");
                ViewPager viewPager = mainBinding.viewPager;
                // Every type other than 0 and 1 lands here, on page 2.
                if (viewPager.getCurrentItem() != 2) {
                    viewPager.setCurrentItem(2);
                }
                return unit;
            }
        }
    }
}
