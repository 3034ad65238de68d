package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.zalnovex.aianywhere.ui.activities.MainActivity;

/**
 * Page changes of the main pager (kind 0): marks the bottom-bar tab of the page as selected and
 * reloads the banner (which keeps its own reload cap).
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final ActivityMainBinding binding;
    private final MainActivity activity;
    private final int kind;

    public PageChangeListener(ActivityMainBinding binding, MainActivity activity, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        NavLayoutBinding nav = binding.layoutNav;
        nav.btnNavToChat.setSelected(position == 0);
        nav.btnNavToPrompt.setSelected(position == 1);
        nav.btnNavToHistory.setSelected(position == 2);
        activity.loadBannerAd();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
